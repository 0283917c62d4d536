/*
 * Abstract binding that exposes the views of a meal item layout and can attach itself to a view
 * already inflated from that layout. Subclasses supply the views in constructor order. bind, and
 * its one-argument form, cast the result of ViewDataBinding.bind for the meal item layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import resources.LayoutIds;

public abstract class MealItemLayoutBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final View divider;
    public final LinearLayout container;
    /**
     * Holds the constructor's root2 argument, a ConstraintLayout that need not be the View passed
     * to the superclass as the binding root.
     */
    public final ConstraintLayout root;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public final MaterialTextView valueView1;
    public final MaterialTextView valueView2;
    public final MaterialTextView valueView3;

    protected MealItemLayoutBinding(Object view, View root, int localFieldCount, ImageButton backButton, ConstraintLayout root2, LinearLayout container, MaterialTextView subtitleView, MaterialTextView titleView, MaterialTextView valueView1, MaterialTextView valueView2, MaterialTextView valueView3, View divider) {
        super(view, root, localFieldCount);
        this.backButton = backButton;
        this.root = root2;
        this.container = container;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView1 = valueView1;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
        this.divider = divider;
    }

    /**
     * Despite its name, this binds root rather than inflating, and it uses the default component.
     */
    public static MealItemLayoutBinding inflate(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }


    public static MealItemLayoutBinding bind(View root, Object component) {
        return  (MealItemLayoutBinding) ViewDataBinding.bind(component, root, LayoutIds.mealItemLayout);
    }
}
