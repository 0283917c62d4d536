package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.bindings.ViewBindings;
import app.resources.BindingIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.training.Workout;
import java.util.Date;
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.WorkoutButtons;

/** Base of WorkoutPlanBinding: the views it passes up, named after their ids, as the data-binding compiler writes it. */
public abstract class WorkoutPlanBaseBinding extends ViewDataBinding {
  public final WorkoutButtons workoutButtonsTop;
  public final WorkoutButtons workoutButtonsBottom;
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout view0;
  public final View divider;
  public final BaseSingleButtonBinding view9;
  public final ImageView workoutIcon;
  public final ImageView view2;
  public final LinearLayout view5;
  public final LinearLayout centerRow;
  public final LinearLayout view6;
  public final ItemActionBinding view8;
  public final NestedScrollView scrollTop;
  public final NestedScrollView scrollBottom;
  public final View separator;
  public final RecyclerView recyclerView;
  public final Space spacer;
  public final WorkoutCardBinding view10;
  public final TextView workoutTitleText;
  public final TextView nameText;
  public final TextView dayText;
  public final TextView dateText;
  public final TextView durationText;
  public final TextView statusText;
  public final TextView view3;
  public final View view4;
  public final View overlay;
  public final View footerDivider;
  public final View footerView;

  protected Workout mViewModel;

  public abstract void setViewModel(Workout viewModel);

  protected WorkoutPlanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkoutButtons workoutButtonsTop, WorkoutButtons workoutButtonsBottom, ConstraintLayout headerLayout, ConstraintLayout view0, View divider, BaseSingleButtonBinding view9, ImageView workoutIcon, ImageView view2, LinearLayout view5, LinearLayout centerRow, LinearLayout view6, ItemActionBinding view8, NestedScrollView scrollTop, NestedScrollView scrollBottom, View separator, RecyclerView recyclerView, Space spacer, WorkoutCardBinding view10, TextView workoutTitleText, TextView nameText, TextView dayText, TextView dateText, TextView durationText, TextView statusText, TextView view3, View view4, View overlay, View footerDivider, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutButtonsTop = workoutButtonsTop;
    this.workoutButtonsBottom = workoutButtonsBottom;
    this.headerLayout = headerLayout;
    this.view0 = view0;
    this.divider = divider;
    this.view9 = view9;
    this.workoutIcon = workoutIcon;
    this.view2 = view2;
    this.view5 = view5;
    this.centerRow = centerRow;
    this.view6 = view6;
    this.view8 = view8;
    this.scrollTop = scrollTop;
    this.scrollBottom = scrollBottom;
    this.separator = separator;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.view10 = view10;
    this.workoutTitleText = workoutTitleText;
    this.nameText = nameText;
    this.dayText = dayText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.statusText = statusText;
    this.view3 = view3;
    this.view4 = view4;
    this.overlay = overlay;
    this.footerDivider = footerDivider;
    this.footerView = footerView;
  }
}
