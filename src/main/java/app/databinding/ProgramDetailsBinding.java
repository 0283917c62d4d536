/*
 * Holds the views of one workout plan screen, found once in the inflated tree, so callers read
 * fields instead of searching for views. The public constructor has mapBindings walk the tree into
 * a seven-slot array. The private constructor casts that array into the final fields and registers
 * the two included layouts as child bindings. The only state is one dirty flag: invalidateAll sets
 * it and passes the call on to both includes. executeBindings clears it and runs the includes'
 * pending work. hasPendingBindings stays true while this flag or either include is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding the app's mapper names for fragment_workout_plan, with the views the workout plan screen
 * (app.main.BaseWorkoutPlanFragment) reads: the included toolbar and error layout, the date strip
 * with its two arrows, and the new-lives button. It has no variables.
 */
public class ProgramDetailsBinding extends ViewDataBinding {
  /**
   * Tells mapBindings which slots hold included layouts: inside the root at slot 0, layout_toolbar
   * fills slot 1 and layout_error fills slot 2, each as a binding object rather than a view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: the root at 0, the toolbar include at 1, the error include at 2, then the views by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar", "layout_error"}, new int[] {1, 2},
        new int[] {app.LayoutIds.layout_toolbar, pl.lanvovio.dietandtraining.R.layout.layout_error});
    // Maps a view id to its slot in the bindings array; a view whose id has no entry here is not
    // captured.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.btn_previous, 3);
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.rv_dates, 4);
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.btn_next, 5);
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.btn_new_lives, 6);
  }

  /**
   * The root view, slot 0.
   */
  public final LinearLayout container;
  public final AppToolbarBinding appBar;
  public final ButtonLayoutBinding layoutError;
  public final ImageButton btnPrevious;
  public final RecyclerView rvDates;
  public final ImageButton btnNext;
  public final Button btnNewLives;

  /**
   * Bit 0 marks a rebind as due; starting at -1, with all bits set, keeps the binding dirty until
   * the first executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ProgramDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns an array of 7 entries in the slot order above; a slot whose view is not
    // found in the tree stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ProgramDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.appBar = (AppToolbarBinding) bindings[1];
    this.layoutError = (ButtonLayoutBinding) bindings[2];
    this.btnPrevious = (ImageButton) bindings[3];
    this.rvDates = (RecyclerView) bindings[4];
    this.btnNext = (ImageButton) bindings[5];
    this.btnNewLives = (Button) bindings[6];
    // Clears the layout tag the root carried for mapBindings, now that the views are found.
    this.container.setTag(null);
    // Makes each included binding a child of this one, so the includes run their bindings as part
    // of this binding.
    setContainedBinding(this.appBar);
    setContainedBinding(this.layoutError);
    // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
    // later.
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so executeBindings runs once before the first
    // frame is drawn.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Included bindings keep their own flags, so each one must be invalidated on its own.
    appBar.invalidateAll();
    layoutError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding is clean; a pending include still means the screen is not up
    // to date.
    return appBar.hasPendingBindings() || layoutError.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared first, under the lock, so an invalidation that arrives during the run sets the
      // flag again and is kept for the next pass.
      mDirtyFlags = 0;
    }
    // Runs whatever the toolbar and error includes have pending; this binding writes nothing of
    // its own to its views.
    executeBindingsOn(appBar);
    executeBindingsOn(layoutError);
  }
}
