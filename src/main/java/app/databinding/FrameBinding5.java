/*
 * Holds the single FrameLayout of a one-view layout, passed in by the subclass constructor. It
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding5 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    protected FrameBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                            FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
