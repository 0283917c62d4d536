/*
 * Declares the typed views of a workout plan layout and the Workout it shows, so screen code can
 * hold this abstract type while a concrete subclass does the work. The subclass finds the views,
 * passes them to the constructor in its parameter order, and implements setViewModel. The
 * constructor only stores each value in a final field. Three fields, errorLayout,
 * networkErrorLayout and teaserLayout, are bindings of included layouts rather than views, so
 * their inner views are reached through them.
 */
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
  public final ConstraintLayout bodyLayout;
  public final View divider;
  /**
   * A binding of an included layout, not a view; the views inside it are fields of
   * BaseSingleButtonBinding.
   */
  public final BaseSingleButtonBinding errorLayout;
  public final ImageView workoutIcon;
  public final ImageView rightIcon;
  public final LinearLayout leftRow;
  public final LinearLayout centerRow;
  public final LinearLayout rightRow;
  /**
   * Also an included layout's binding; its views are reached through ItemActionBinding's fields.
   */
  public final ItemActionBinding networkErrorLayout;
  public final NestedScrollView scrollTop;
  public final NestedScrollView scrollBottom;
  public final View separator;
  public final RecyclerView recyclerView;
  public final Space spacer;
  /**
   * The included teaser layout's binding, of type WorkoutCardBinding.
   */
  public final WorkoutCardBinding teaserLayout;
  public final TextView workoutTitleText;
  public final TextView nameText;
  public final TextView dayText;
  public final TextView dateText;
  public final TextView durationText;
  public final TextView statusView;
  public final TextView statusText;
  public final View topSeparator;
  public final View overlay;
  public final View footerDivider;
  public final View footerView;
  /**
   * Nothing in this class reads it; it is null until the subclass's setViewModel stores a value.
   */
  protected Workout viewModel;

  public abstract void setViewModel(Workout viewModel);

  /**
   * The argument order must match the order in which the subclass casts its found views. Two
   * same-typed views swapped in that call, for example the two WorkoutButtons or the many
   * TextViews, would land in the wrong fields without any error.
   */
  protected WorkoutPlanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkoutButtons workoutButtonsTop, WorkoutButtons workoutButtonsBottom, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, View divider, BaseSingleButtonBinding errorLayout, ImageView workoutIcon, ImageView rightIcon, LinearLayout leftRow, LinearLayout centerRow, LinearLayout rightRow, ItemActionBinding networkErrorLayout, NestedScrollView scrollTop, NestedScrollView scrollBottom, View separator, RecyclerView recyclerView, Space spacer, WorkoutCardBinding teaserLayout, TextView workoutTitleText, TextView nameText, TextView dayText, TextView dateText, TextView durationText, TextView statusView, TextView statusText, View topSeparator, View overlay, View footerDivider, View footerView) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass watches for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutButtonsTop = workoutButtonsTop;
    this.workoutButtonsBottom = workoutButtonsBottom;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.divider = divider;
    this.errorLayout = errorLayout;
    this.workoutIcon = workoutIcon;
    this.rightIcon = rightIcon;
    this.leftRow = leftRow;
    this.centerRow = centerRow;
    this.rightRow = rightRow;
    this.networkErrorLayout = networkErrorLayout;
    this.scrollTop = scrollTop;
    this.scrollBottom = scrollBottom;
    this.separator = separator;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.teaserLayout = teaserLayout;
    this.workoutTitleText = workoutTitleText;
    this.nameText = nameText;
    this.dayText = dayText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.statusView = statusView;
    this.statusText = statusText;
    this.topSeparator = topSeparator;
    this.overlay = overlay;
    this.footerDivider = footerDivider;
    this.footerView = footerView;
  }
}
