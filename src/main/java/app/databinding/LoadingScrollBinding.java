/*
 * Exposes a scrolling screen: a content layout, a RotateLoading indicator, a NestedScrollView and
 * two included layout bindings. Code can switch between loading and error states through these
 * typed fields, which a subclass sets once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public abstract class LoadingScrollBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RotateLoading loadingIndicator;
    @NonNull
    public final NestedScrollView scrollContainer;
    /**
     * This field is typed as AppToolbarBinding, while toolbarLayout is an ItemActionBinding. The
     * subclass fills each one from whichever include sits in the matching array slot.
     */
    @NonNull
    public final AppToolbarBinding networkErrorLayout;
    @NonNull
    public final ItemActionBinding toolbarLayout;

    protected LoadingScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout contentLayout
            , ItemActionBinding toolbarLayout
            , RotateLoading loadingIndicator
            , NestedScrollView scrollContainer
            , AppToolbarBinding networkErrorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.loadingIndicator = loadingIndicator;
        this.scrollContainer = scrollContainer;
        this.networkErrorLayout = networkErrorLayout;
    }

}
