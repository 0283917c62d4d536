/*
 * Gives typed access to the views of a tabbed screen: header and body containers, a title, a menu
 * button, a TabLayout, a ViewPager2, a divider view, and previous and next buttons. The bind
 * methods attach to an already inflated view for LayoutIds.tabsScreen, and the one-argument form
 * supplies the default binding component. Nothing here connects the tabs to the pager.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.graphql.LayoutIds;

public abstract class TabsScreenBinding extends ViewDataBinding {
  public final Button previousButton;

  public final Button nextButton;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ImageButton menuButton;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final View tabDivider;

  public final ViewPager2 viewPager;

  /**
   * Stores the views exactly as handed over. The subclass picks which mapped slot feeds each
   * parameter.
   */
  protected TabsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button previousButton, Button nextButton, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, ImageButton menuButton, TabLayout tabLayout, TextView titleText,
      View tabDivider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.menuButton = menuButton;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.tabDivider = tabDivider;
    this.viewPager = viewPager;
  }

  public static TabsScreenBinding bind(@NonNull View view) {
    // The default component is fetched and passed on to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library builds the binding registered for LayoutIds.tabsScreen over view, and the cast
   * narrows it to this type.
   */
  public static TabsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabsScreenBinding)ViewDataBinding.bind(component, view, LayoutIds.tabsScreen);
  }
}
