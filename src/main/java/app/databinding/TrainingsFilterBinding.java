/*
 * Holds the views of the programs filter screen so the fragment can read them as fields. The
 * public constructor has mapBindings fill a 20-slot array from the nineteen ids in sViewsWithIds.
 * Slot 0 is the root, which gets no field here, and the private constructor casts slots 1 to 19.
 * bind attaches an instance to a view that is already inflated, through DataBindingUtil. The
 * binding has no variables, so its dirty flag only records whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lanvovio.dietandtraining.R;
import pl.lanvovio.dietandtraining.ui.trainings.filter.TextFilterView;

/**
 * Binding the app's mapper names for fragment_programs_filter, the programs filter screen
 * (app.trainings.filter.ProgramsFilterFragment reads it as FragmentProgramsFilterBinding): its title, clear
 * action, the preset filters (difficulty, training days, workout length; each view's id is the filter it
 * toggles), the instructor, label and equipment lists with their headers, and the apply button. No variables.
 */
public class TrainingsFilterBinding extends ViewDataBinding {
  /**
   * Slots follow layout order. Title and clear are 1 and 2, and the difficulty filters are 3 to 5.
   * The count filters are 6 to 8 and the duration filters 9 to 12. The header and list pairs for
   * instructors, labels and equipment are 13 to 18, and apply is 19.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.tv_clear, 2);
    sViewsWithIds.put(R.id.filter_difficulty_easy, 3);
    sViewsWithIds.put(R.id.filter_difficulty_medium, 4);
    sViewsWithIds.put(R.id.filter_difficulty_hard, 5);
    sViewsWithIds.put(R.id.filter_count_low, 6);
    sViewsWithIds.put(R.id.filter_count_medium, 7);
    sViewsWithIds.put(R.id.filter_count_high, 8);
    sViewsWithIds.put(R.id.filter_duration_low, 9);
    sViewsWithIds.put(R.id.filter_duration_low_medium, 10);
    sViewsWithIds.put(R.id.filter_duration_medium_high, 11);
    sViewsWithIds.put(R.id.filter_duration_high, 12);
    sViewsWithIds.put(R.id.tv_instructor, 13);
    sViewsWithIds.put(R.id.rv_instructors, 14);
    sViewsWithIds.put(R.id.tv_program, 15);
    sViewsWithIds.put(R.id.rv_labels, 16);
    sViewsWithIds.put(R.id.tv_equipment, 17);
    sViewsWithIds.put(R.id.rv_equipments, 18);
    sViewsWithIds.put(R.id.home_program_training_filters_apply, 19);
  }

  public final TextView titleText;
  public final TextView tvClear;
  /**
   * These ten fields go by slot, not by the filter their names suggest. tagsFilter,
   * equipmentFilter and muscleFilter hold the easy, medium and hard difficulty views.
   * proteinFilter, fatFilter and caloriesFilter hold the low, medium and high count views.
   * intensityFilter, levelFilter, ratingFilter and durationFilter hold the four duration views,
   * from low to high.
   */
  public final TextFilterView tagsFilter;
  public final TextFilterView equipmentFilter;
  public final TextFilterView muscleFilter;
  public final TextFilterView proteinFilter;
  public final TextFilterView fatFilter;
  public final TextFilterView caloriesFilter;
  public final TextFilterView intensityFilter;
  public final TextFilterView levelFilter;
  public final TextFilterView ratingFilter;
  public final TextFilterView durationFilter;
  public final TextView tvInstructor;
  public final RecyclerView rvInstructors;
  /**
   * The header above rvLabels, slot 15.
   */
  public final TextView tvProgram;
  public final RecyclerView rvLabels;
  public final TextView tvEquipment;
  public final RecyclerView rvEquipments;
  /**
   * The view with id home_program_training_filters_apply, slot 19.
   */
  public final Button applyButton;

  private long mDirtyFlags = -1L;

  public TrainingsFilterBinding(DataBindingComponent bindingComponent, View root) {
    // No includes are passed. The array size of 20 must be greater than the highest slot, 19, or
    // the last cast would read past the end.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private TrainingsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0, the root, is never read into a field; only setRootTag below uses the root.
    titleText = (TextView) bindings[1];
    tvClear = (TextView) bindings[2];
    tagsFilter = (TextFilterView) bindings[3];
    equipmentFilter = (TextFilterView) bindings[4];
    muscleFilter = (TextFilterView) bindings[5];
    proteinFilter = (TextFilterView) bindings[6];
    fatFilter = (TextFilterView) bindings[7];
    caloriesFilter = (TextFilterView) bindings[8];
    intensityFilter = (TextFilterView) bindings[9];
    levelFilter = (TextFilterView) bindings[10];
    ratingFilter = (TextFilterView) bindings[11];
    durationFilter = (TextFilterView) bindings[12];
    tvInstructor = (TextView) bindings[13];
    rvInstructors = (RecyclerView) bindings[14];
    tvProgram = (TextView) bindings[15];
    rvLabels = (RecyclerView) bindings[16];
    tvEquipment = (TextView) bindings[17];
    rvEquipments = (RecyclerView) bindings[18];
    applyButton = (Button) bindings[19];
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static TrainingsFilterBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one. Otherwise the library picks
    // the class from the view's layout, and the cast assumes that class is this one.
    return (TrainingsFilterBinding) DataBindingUtil.bind(view);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Asks the library to run executeBindings later rather than at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables, every id is refused, and the false result tells the caller that nothing
    // was set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data, so the pass only marks the views as current.
      mDirtyFlags = 0;
    }
  }
}
