/*
 * Holds typed references to the seven views of the chart card layout and inflates that layout into
 * the matching binding type. Both inflate methods end in ViewDataBinding.inflateInternal with
 * LayoutIds.chart_card. A concrete subclass locates the views and fills the final fields once, in
 * the constructor, so they never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import app.ids.LayoutIds;

public abstract class ChartCardBinding extends ViewDataBinding {
    @NonNull
    public final BarChart chart;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View footer;

    /**
     * Receives each view already located by a subclass and stores it; the first three arguments
     * pass unchanged to ViewDataBinding.
     */
    protected ChartCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BarChart chart, ImageView iconView, TextView labelText, TextView valueText, TextView unitText,
            TextView hintText, View footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.footer = footer;
    }

    @NonNull
    public static ChartCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is forwarded.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates LayoutIds.chart_card, attaching to root only when attachToRoot is true, and casts
     * the binding the library builds for it to this type.
     */
    @NonNull
    public static ChartCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChartCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.chart_card, root, attachToRoot, component);
    }
}
