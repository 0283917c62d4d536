/*
 * Holds the views of one program tile so that a list holder can read them as fields. The public
 * constructor walks the inflated tree with mapBindings into nine slots: the root takes slot 0 and
 * the eight ids in sViewsWithIds take slots 1 to 8. The private constructor then casts those slots
 * into the fields. inflate builds the tile from item_training_program_universal through the
 * data-binding library, and its cast relies on the library returning this class for that layout.
 * There are no variables or includes, so the dirty flag is the only state and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding the app's mapper names for item_training_program_universal, with the views the program tile
 * (app.program.list.ProgramViewHolder) reads: the content it sizes, the card it clicks, the image and the
 * texts (name, difficulty, description, days a week, length, the active-program label). It has no
 * variables.
 */
public class ProgressCardBinding extends ViewDataBinding {
  /**
   * The field names do not follow these ids. For example, program_name goes to slot 3, which is
   * fourthText, and program_days goes to slot 6, which is secondText.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.program_card, 1);
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.program_image, 2);
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.program_name, 3);
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.program_difficulty, 4);
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.program_description, 5);
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.program_days, 6);
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.program_weeks, 7);
    sViewsWithIds.put(pl.lanvovio.dietandtraining.R.id.program_active_label, 8);
  }

  public final ConstraintLayout clContent;
  /**
   * Slot 1, program_card.
   */
  public final CardView cardView;
  public final ImageView ivImage;
  /**
   * Slot 3, the program_name view.
   */
  public final TextView fourthText;
  /**
   * Slot 4, program_difficulty.
   */
  public final TextView tvDifficulty;
  /**
   * Slot 5, the program_description view.
   */
  public final TextView fifthText;
  /**
   * Slot 6, the program_days view.
   */
  public final TextView secondText;
  /**
   * Slot 7, the program_weeks view.
   */
  public final TextView thirdText;
  /**
   * Slot 8, program_active_label.
   */
  public final TextView tvActiveProgramLabel;

  private long mDirtyFlags = -1L;

  public ProgressCardBinding(DataBindingComponent bindingComponent, View root) {
    // Passes null includes because this layout has none; the array has 9 entries, one for each
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.clContent = (ConstraintLayout) bindings[0];
    this.cardView = (CardView) bindings[1];
    this.ivImage = (ImageView) bindings[2];
    this.fourthText = (TextView) bindings[3];
    this.tvDifficulty = (TextView) bindings[4];
    this.fifthText = (TextView) bindings[5];
    this.secondText = (TextView) bindings[6];
    this.thirdText = (TextView) bindings[7];
    this.tvActiveProgramLabel = (TextView) bindings[8];
    // Clears the root's layout tag once the views are found.
    this.clContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static ProgressCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inside a RecyclerView adapter the caller passes attachToRoot false, because the RecyclerView
    // attaches the item view itself.
    return (ProgressCardBinding) ViewDataBinding.inflateInternal(inflater,
        pl.lanvovio.dietandtraining.R.layout.item_training_program_universal, root, attachToRoot, null);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data, so the pass only records that the views are current.
      mDirtyFlags = 0;
    }
  }
}
