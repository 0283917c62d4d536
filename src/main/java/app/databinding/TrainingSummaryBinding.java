/*
 * Gives typed access to the start button, three section layouts and seven text views of the
 * training summary layout. Callers attach it to a view already inflated from
 * LayoutIds.training_summary through bind, which delegates to ViewDataBinding.bind and casts the
 * result. The concrete subclass fills the final fields once in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class TrainingSummaryBinding extends ViewDataBinding {
    @NonNull
    public final Button startButton;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView caloriesText;

    @NonNull
    public final TextView weightText;

    @NonNull
    public final TextView notesText;

    /**
     * Stores the views handed over by the subclass; the first three arguments pass unchanged to
     * ViewDataBinding.
     */
    protected TrainingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button startButton, LinearLayout headerLayout, LinearLayout contentLayout,
            LinearLayout footerLayout, TextView titleText, TextView subtitleText, TextView dateText,
            TextView durationText, TextView caloriesText, TextView weightText, TextView notesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.caloriesText = caloriesText;
        this.weightText = weightText;
        this.notesText = notesText;
    }

    /**
     * The default component is null unless the app installs one.
     */
    @NonNull
    public static TrainingSummaryBinding bind(@NonNull View view) {
        // The default component is fetched; the overload below receives it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for LayoutIds.training_summary from view and casts it to this type.
     */
    @NonNull
    public static TrainingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrainingSummaryBinding) ViewDataBinding.bind(component, view, LayoutIds.training_summary);
    }
}
