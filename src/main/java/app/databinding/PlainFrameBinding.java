/*
 * Abstract binding base that stores one FrameLayout reference and passes the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PlainFrameBinding extends ViewDataBinding {
    public final FrameLayout frame;

    protected PlainFrameBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }
}
