/*
 * Abstract binding holding a NestedScrollView and an AppBarView that a subclass passes to the
 * constructor, which stores them after handing the component, root and local-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.common.AppBarView;

public abstract class ScrollAppBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppBarView appBar;

    protected ScrollAppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NestedScrollView scrollView
            , AppBarView appBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.appBar = appBar;
    }

}
