/*
 * Exposes the main screen's bottom navigation, a constraint layout container, a fragment container
 * and a view pager. It binds them to a view that is already inflated instead of inflating one.
 * Both bind overloads end in ViewDataBinding.bind with app.LayoutIds.main, and the shorter one
 * fills in the default binding component first.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import pl.lanvovio.dietandtraining.core.common.NonSwipeableViewPager;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomNav;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final NonSwipeableViewPager pager;

  /**
   * The fields are final and set only here, so the views can't be replaced once the binding
   * exists.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomNav, ConstraintLayout container, FragmentContainerView fragmentHost,
      NonSwipeableViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.container = container;
    this.fragmentHost = fragmentHost;
    this.pager = pager;
  }

  /**
   * Binds an existing view with the component returned by DataBindingUtil.getDefaultComponent().
   */
  public static MainBinding bind(@NonNull View view) {
    // Uses the component set globally through DataBindingUtil when the caller has none.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding produced for app.LayoutIds.main, cast to this type; the component may be
    // null, as marked.
    return (MainBinding)bind(component, view, app.LayoutIds.main);
  }
}
