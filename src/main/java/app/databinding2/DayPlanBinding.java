/*
 * Abstract data-binding class for the day_plan layout that exposes its buttons, texts, lists,
 * progress indicator, group, divider and three nested include bindings as public final fields. The
 * static bind looks up the binding for an already inflated view through ViewDataBinding.bind with
 * the day_plan layout id and casts the result; inflate only forwards to bind with the default
 * component. DayPlanBindingImpl fills every field through the protected constructor.
 */
package app.databinding2;

import app.databinding.AppToolbarBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class DayPlanBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final CircularProgressIndicator progressIndicator;

    public final Group contentGroup;

    public final ImageView iconImage;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    /**
     * Nested binding of the included toolbar layout, not a plain view.
     */
    public final AppToolbarBinding toolbarInclude;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView summaryText;

    public final TextView footerText;

    public final TextView hintText;

    public final View divider;

    /**
     * The two summary fields are separate LabelPairBinding instances of the same included layout.
     */
    public final LabelPairBinding firstSummaryInclude;

    public final LabelPairBinding secondSummaryInclude;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored as
     * given, so a null argument leaves the matching field null.
     */
    protected DayPlanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button primaryButton, Button secondaryButton,
            CircularProgressIndicator progressIndicator, Group contentGroup, ImageView iconImage,
            RecyclerView firstList, RecyclerView secondList, AppToolbarBinding toolbarInclude,
            TextView titleText, TextView subtitleText, TextView summaryText, TextView footerText,
            TextView hintText, View divider, LabelPairBinding firstSummaryInclude,
            LabelPairBinding secondSummaryInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressIndicator = progressIndicator;
        this.contentGroup = contentGroup;
        this.iconImage = iconImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.divider = divider;
        this.firstSummaryInclude = firstSummaryInclude;
        this.secondSummaryInclude = secondSummaryInclude;
    }

    /**
     * Binds an existing view, not a new inflation; the default component is fetched and passed on.
     */
    @NonNull
    public static DayPlanBinding inflate(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result relies on ViewDataBinding.bind resolving the day_plan layout id to a
     * DayPlanBinding, because the cast assumes that mapping.
     */
    public static DayPlanBinding bind(@NonNull View view, @Nullable Object _bindingComponent)
    {
        return (DayPlanBinding)
                ViewDataBinding.bind(_bindingComponent, view, LayoutIds.day_plan);
    }
}
