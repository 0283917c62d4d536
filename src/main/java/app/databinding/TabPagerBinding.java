/*
 * Holds final references to the views of a screen with two tab layouts and two pagers, including a
 * nested ItemActionBinding for the toolbar. A subclass locates every view and passes them to the
 * protected constructor, which stores each one. There is no inflate or bind method here, so
 * instances come only from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import pl.lanvovio.dietandtraining.core.common.MeasuredViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {

    // views
    public final FrameLayout container;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * Typed as a binding rather than a view, so the toolbar's views are reached through its
     * fields.
     */
    public final ItemActionBinding toolbarBinding;
    public final View divider;
    public final LinearLayout tabContainer;
    public final TabLayout tabLayout;
    public final TabLayout secondTabLayout;
    public final MeasuredViewPager pager;
    public final TextView titleText;
    public final TextView counterText;
    public final TextView subtitleText;
    public final MeasuredViewPager secondPager;

    /**
     * The parameters run title, subtitle, counter and then the two pagers, unlike the field order.
     * Many of them share a type, so a misordered call still compiles and swaps views silently.
     */
    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout Container_Frame
            , ImageView Left_Icon
            , ImageView Right_Icon
            , androidx.constraintlayout.widget.ConstraintLayout Header_Layout
            , androidx.constraintlayout.widget.ConstraintLayout Footer_Layout
            , ItemActionBinding Toolbar_Binding
            , View Divider_View
            , LinearLayout Tab_Container
            , TabLayout Tab_Layout
            , TabLayout Second_Tab_Layout
            , TextView Title_Text
            , TextView Subtitle_Text
            , TextView Counter_Text
            , MeasuredViewPager Pager_View
            , MeasuredViewPager Second_Pager) {
        super(bindingComponent, root, localFieldCount);
        this.container = Container_Frame;
        this.leftIcon = Left_Icon;
        this.rightIcon = Right_Icon;
        this.headerLayout = Header_Layout;
        this.footerLayout = Footer_Layout;
        this.toolbarBinding = Toolbar_Binding;
        this.divider = Divider_View;
        this.tabContainer = Tab_Container;
        this.tabLayout = Tab_Layout;
        this.secondTabLayout = Second_Tab_Layout;
        this.pager = Pager_View;
        this.titleText = Title_Text;
        this.counterText = Counter_Text;
        this.subtitleText = Subtitle_Text;
        this.secondPager = Second_Pager;
    }
}
