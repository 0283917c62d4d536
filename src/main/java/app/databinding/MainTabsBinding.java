/*
 * Abstract binding for a tabbed screen, with every view exposed as a final public field set once
 * by the constructor. The views are a card, a tab layout, a ViewPager2, a switch, two images, two
 * text labels, two ConstraintLayout groups, a divider and a root layout. The static inflate
 * methods create the layout through inflateInternal and cast the result, so callers get this type.
 * There are no data variables to set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so toggling one
     * group changes several views at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupA;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupB;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView secondImageView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @NonNull
    public final View divider;

    protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Group groupA
        , androidx.constraintlayout.widget.Group groupB
        , android.widget.ImageView imageView
        , android.widget.ImageView secondImageView
        , androidx.viewpager2.widget.ViewPager2 pager
        , androidx.appcompat.widget.SwitchCompat switchView
        , com.google.android.material.tabs.TabLayout tabLayout
        , TextView textA
        , TextView textB
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.groupA = groupA;
        this.groupB = groupB;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.pager = pager;
        this.switchView = switchView;
        this.tabLayout = tabLayout;
        this.textA = textA;
        this.textB = textB;
        this.divider = divider;
    }
    /**
     * Three-argument form for callers that have no binding component of their own.
     */
    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Inflation goes through the overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root. The cast throws
     * ClassCastException if the binding created for the main tabs layout is not a MainTabsBinding.
     */
    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainTabsBinding)inflateInternal(inflater, app.LayoutIds.mainTabs, root, attachToRoot, bindingComponent);
    }

}
