/*
 * Exposes typed references to every view of the equipment details layout and attaches that binding
 * to an already inflated view. Entry is through bind, which passes LayoutIds.equipment_details to
 * ViewDataBinding.bind; the library then builds the concrete subclass, which fills these final
 * fields once in its constructor. No inflate method is offered, so callers must inflate the layout
 * themselves and pass its root view in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ids.LayoutIds;
import pl.lanvovio.dietandtraining.ui.trainings.live.details.LiveTrainingEquipmentView;
import pl.lanvovio.dietandtraining.ui.trainings.program.settings.pregnancy.PregnancyBoxView;

public abstract class EquipmentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View headerView;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * A ConstraintLayout Group: its visibility is applied to every view it references, so a
     * member's own visibility setting can be overwritten when the group's changes.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * A custom view type rather than a plain widget; its content is set through its own methods,
     * not through this binding.
     */
    @NonNull
    public final PregnancyBoxView pregnancyBox;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final Space spacer;

    /**
     * A nested binding for an included layout rather than a view; reach that layout's views
     * through its own fields.
     */
    @NonNull
    public final AppToolbarBinding includedLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LiveTrainingEquipmentView equipmentView;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView weekText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View lineOne;

    @NonNull
    public final View lineTwo;

    @NonNull
    public final View lineThree;

    protected EquipmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View headerView, MaterialButton saveButton, Button cancelButton, Button confirmButton,
            FrameLayout topContainer, FrameLayout bottomContainer, Group groupView, ImageView iconView,
            ImageView thumbnailView, LinearLayout contentLayout, NestedScrollView scrollView,
            PregnancyBoxView pregnancyBox, View separatorTop, View separatorBottom, Space spacer,
            AppToolbarBinding includedLayout, TextView titleText, LiveTrainingEquipmentView equipmentView,
            TextView dayText, TextView weekText, TextView dateText, TextView timeText,
            TextView descriptionText, TextView labelText, TextView hintText, View lineOne, View lineTwo,
            View lineThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.groupView = groupView;
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.pregnancyBox = pregnancyBox;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.spacer = spacer;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        this.equipmentView = equipmentView;
        this.dayText = dayText;
        this.weekText = weekText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.lineThree = lineThree;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent, which stays null unless the app
     * installs one.
     */
    @NonNull
    public static EquipmentDetailsBinding bind(@NonNull View view) {
        // The default component is forwarded.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds or finds the binding for view against LayoutIds.equipment_details and casts it to
     * this type; view must be the root of that layout.
     */
    @NonNull
    public static EquipmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (EquipmentDetailsBinding) ViewDataBinding.bind(component, view, LayoutIds.equipment_details);
    }
}
