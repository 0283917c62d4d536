package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

/**
 * List screen binding with an included layout, a recycler and a divider.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Included binding; its pending work counts toward this binding's s().
     */
    public final IncludedToolbarBinding includedLayout;

    public final RecyclerView recyclerView;

    public final View divider;

    protected RecyclerListBinding(Object _bindings, View _root, int _localFieldCount, ConstraintLayout rootLayout, IncludedToolbarBinding includedLayout, RecyclerView recyclerView, View divider) {
        super(_bindings, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    public static RecyclerListBinding bind(View root) {
        // Runs before the component-less bind, as in the other bind helpers.
        f_2.d();
        return bind(root, null);
    }

    public static RecyclerListBinding bind(View root, Object _bindings) {
        // The root must come from the recycler_list layout or the cast fails.
        return (RecyclerListBinding) ViewDataBinding.h(_bindings, root, LayoutIds.recycler_list);
    }

}
