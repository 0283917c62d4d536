/*
 * Holds typed references for the main tabbed screen: two fragment containers, tabs, a pager, a
 * divider, and two included sub-bindings for the toolbar and a network error layout. It is reached
 * through bind, which adds the default component when none is given and asks ViewDataBinding.bind
 * for Layouts.main_tabs before casting the result.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import resources.Layouts;

public abstract class MainTabsBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FragmentContainerView homeFragment;
    @NonNull
    public final FragmentContainerView detailFragment;
    /**
     * networkErrorLayout and toolbarLayout are bindings of included layouts; toolbarLayout is an
     * AppToolbarBinding, so its views and setters are used through it.
     */
    @NonNull
    public final ItemActionBinding networkErrorLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final AppToolbarBinding toolbarLayout;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager2 pager;

    protected MainTabsBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, FragmentContainerView homeFragment, FragmentContainerView detailFragment, ItemActionBinding networkErrorLayout, TabLayout tabs, AppToolbarBinding toolbarLayout, View divider, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.homeFragment = homeFragment;
        this.detailFragment = detailFragment;
        this.networkErrorLayout = networkErrorLayout;
        this.tabs = tabs;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
        this.pager = pager;
    }

    @NonNull
    public static MainTabsBinding2 bind(@NonNull View root) {
        // The default component is looked up and passed on with the view.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTabsBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // A view inflated from another layout yields a binding that fails this cast.
        return (MainTabsBinding2) bind(bindingComponent, view, Layouts.main_tabs);
    }
}
