package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import app.databinding.AppToolbarBinding;
import app.databinding.ToolbarBinding;
import pl.lanvovio.dietandtraining.R;

/**
 * View binding of fragment_workout_preview (WorkoutPreviewFragment): the included toolbar and the
 * container of the workout details.
 */
public final class FragmentWorkoutPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppToolbarBinding headerLayout;

  @NonNull
  public final FrameLayout workoutDetailsContainer;

  private FragmentWorkoutPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppToolbarBinding headerLayout, @NonNull FrameLayout workoutDetailsContainer) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.workoutDetailsContainer = workoutDetailsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutPreviewBinding bind(@NonNull View rootView) {
    View header = rootView.findViewById(R.id.headerLayout);
    FrameLayout container = rootView.findViewById(R.id.workout_details_container);
    if (header == null || container == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(header == null ? R.id.headerLayout : R.id.workout_details_container));
    }
    return new FragmentWorkoutPreviewBinding((FrameLayout) rootView,
        new ToolbarBinding(DataBindingUtil.getDefaultComponent(), header), container);
  }
}
