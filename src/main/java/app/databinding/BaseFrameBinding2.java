/*
 * Abstract binding base that keeps one FrameLayout reference for its subclasses, passing the
 * binding component, root and observed-field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding2 extends ViewDataBinding {
    public final FrameLayout frame;

    protected BaseFrameBinding2(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }
}
