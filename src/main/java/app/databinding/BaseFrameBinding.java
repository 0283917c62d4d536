/*
 * Holds a layout's frame container and its included toolbar binding as public final fields, so
 * callers can reach both views through one object. Concrete subclasses map the views from the
 * inflated layout and pass them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppToolbarBinding toolbarLayout;

    protected BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameContainer
            , AppToolbarBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.toolbarLayout = toolbarLayout;
    }

}
