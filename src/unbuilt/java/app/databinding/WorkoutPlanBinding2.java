/*
 * Abstract binding for the workoutPlan layout. It exposes view references, three nested bindings
 * for included layouts, and an abstract setter for a Workout view model. The bind overloads look
 * up the binding attached to an already inflated root through ViewDataBinding.bind with
 * LayoutIds.workoutPlan and cast it to this type; the one-argument form passes a null component.
 * The constructor stores every argument in its public final field, while the view model sits in a
 * protected field for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.training.Workout;
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.WorkoutButtons;

public abstract class WorkoutPlanBinding2 extends ViewDataBinding {

	public static WorkoutPlanBinding2 bind(View root) {
		// The default component is looked up but not passed on.
		DataBindingUtil.getDefaultComponent();
		// Delegates to the two-argument overload, so both paths bind against the same layout id.
		return bind(root, null);
	}

	public static WorkoutPlanBinding2 bind(View root, Object bindingComponent) {
		// The cast succeeds only when the binding found for LayoutIds.workoutPlan extends this
		// class; otherwise it throws ClassCastException.
		return (WorkoutPlanBinding2) ViewDataBinding.bind(bindingComponent, root, LayoutIds.workoutPlan);
	}

	/**
	 * Storing the workout and updating the views from it is left to the concrete subclass.
	 */
	public abstract void setViewModel(Workout viewModel);

	/**
	 * Two WorkoutButtons views of the same type; which is top and which is bottom depends only on
	 * the argument order.
	 */
	public final WorkoutButtons workoutButtonsTop;
	public final WorkoutButtons workoutButtonsBottom;
	public final ConstraintLayout headerLayout;
	public final ConstraintLayout bodyLayout;
	public final View divider;
	/**
	 * Included layouts appear as their own binding objects rather than views; their inner views
	 * are reached through these fields.
	 */
	public final ItemStatsBinding statsPanel;
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final LinearLayout leftRow;
	public final LinearLayout centerRow;
	public final LinearLayout rightRow;
	public final ItemActionBinding toolbar;
	public final NestedScrollView scrollTop;
	public final NestedScrollView scrollBottom;
	public final View separator;
	public final RecyclerView recyclerView;
	public final Space spacer;
	public final ButtonsBinding buttonsPanel;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView dayText;
	public final TextView dateText;
	public final TextView timeText;
	public final TextView durationText;
	public final TextView statusText;
	public final View topSeparator;
	public final View bottomSeparator;
	public final View overlay;
	public final View footerDivider;

	/**
	 * Null until a subclass assigns it; nothing in this class reads it.
	 */
	protected Workout viewModel;

	/**
	 * Many parameters share a type, such as the seven TextViews and the plain Views. A swapped
	 * argument compiles but exposes the wrong view, so the subclass must follow this order
	 * exactly.
	 */
	protected WorkoutPlanBinding2(Object bindingComponent, View root, int localFieldCount, WorkoutButtons workoutButtonsTop, WorkoutButtons workoutButtonsBottom, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, View divider, ItemStatsBinding statsPanel, ImageView leftIcon, ImageView rightIcon, LinearLayout leftRow, LinearLayout centerRow, LinearLayout rightRow, ItemActionBinding toolbar, NestedScrollView scrollTop, NestedScrollView scrollBottom, View separator, RecyclerView recyclerView, Space spacer, ButtonsBinding buttonsPanel, TextView titleText, TextView subtitleText, TextView dayText, TextView dateText, TextView timeText, TextView durationText, TextView statusText, View topSeparator, View bottomSeparator, View overlay, View footerDivider) {
		super(bindingComponent, root, localFieldCount);
		this.workoutButtonsTop = workoutButtonsTop;
		this.workoutButtonsBottom = workoutButtonsBottom;
		this.headerLayout = headerLayout;
		this.bodyLayout = bodyLayout;
		this.divider = divider;
		this.statsPanel = statsPanel;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.leftRow = leftRow;
		this.centerRow = centerRow;
		this.rightRow = rightRow;
		this.toolbar = toolbar;
		this.scrollTop = scrollTop;
		this.scrollBottom = scrollBottom;
		this.separator = separator;
		this.recyclerView = recyclerView;
		this.spacer = spacer;
		this.buttonsPanel = buttonsPanel;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dayText = dayText;
		this.dateText = dateText;
		this.timeText = timeText;
		this.durationText = durationText;
		this.statusText = statusText;
		this.topSeparator = topSeparator;
		this.bottomSeparator = bottomSeparator;
		this.overlay = overlay;
		this.footerDivider = footerDivider;
	}
}
