/*
 * Typed holder for the tabbed pager layout: an app bar, a TabLayout and a ViewPager2, all
 * non-null. bind attaches to an inflated view; the one-argument form supplies the default
 * component and the two-argument form requests the library's binding for the tabbed pager layout
 * id, casting it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pl.lanvovio.dietandtraining.ui.common.AppBarView;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    @NonNull
    public final AppBarView appBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Fields are final, so callers may keep references to them for the binding's life.
     */
    protected TabbedPagerBinding(Object component, View view, int index,
                                 AppBarView appBar, TabLayout tabs, ViewPager2 pager) {
        super(component, view, index);
        this.appBar = appBar;
        this.tabs = tabs;
        this.pager = pager;
    }

    public static TabbedPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TabbedPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabbedPagerBinding) ViewDataBinding.bind(component, view, AppIds.LayoutIds.tabbedPager);
    }

}
