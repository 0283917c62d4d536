/*
 * Keeps the header and footer frame layouts of a layout. Each is stored as given by the subclass
 * that maps the views, and the root and field count are passed on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding4 extends ViewDataBinding {

    public final FrameLayout headerLayout;
    public final FrameLayout footerLayout;
    protected FrameBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout headerLayout
        , FrameLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }

}
