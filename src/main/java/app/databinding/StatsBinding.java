/*
 * Abstract data-binding base for a stats layout with six text views, with inflate factories that
 * create the concrete binding from LayoutIds.stats. captionView and summaryView are @Nullable and
 * may be null, so callers must check them; the other four are @NonNull.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class StatsBinding extends ViewDataBinding {
    @Nullable
    public final TextView captionView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView labelView;
    @Nullable
    public final TextView summaryView;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final TextView valueView;

    /**
     * All six parameters are TextViews in field order, so a subclass that swaps two still compiles
     * yet binds the wrong views.
     */
    protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView captionView
            , TextView hintView
            , TextView labelView
            , TextView summaryView
            , TextView unitView
            , TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionView = captionView;
        this.hintView = hintView;
        this.labelView = labelView;
        this.summaryView = summaryView;
        this.unitView = unitView;
        this.valueView = valueView;
    }
    @NonNull
    public static app.databinding.StatsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and passed on.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StatsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for LayoutIds.stats is not a
        // StatsBinding; attachToRoot adds the view to root only when true.
        return (StatsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.stats, root, attachToRoot, bindingComponent);
    }
}
