/*
 * Binds a card list item to a MindfulnessPlayerModel: the model's image goes into imageView and
 * its title into subtitleView. setViewModel, or setVariable with the viewModel id, stores the
 * model, sets dirty bit 1 and requests a rebind. executeBindings later snapshots and clears the
 * flags, then pushes both values to the views. invalidateAll sets bit 2 instead, so a full pass
 * re-applies the same values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.mindfulness.MindfulnessPlayerModel;
import res.BindingIds;
import res.ViewIds;

public class ItemCardBinding4 extends CardListItemBinding {
  private static final ViewDataBinding.IncludedLayouts unusedIncludes = null;

  private static final SparseIntArray viewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    // Slots 0, 1 and 2 (root layout, image and subtitle) have no entry in this map. Those are the
    // views that get bound values. The listed views fill slots 3 to 8.
    viewsWithIds.put(ViewIds.item_progress, 3);
    viewsWithIds.put(ViewIds.item_content, 4);
    viewsWithIds.put(ViewIds.item_card, 5);
    viewsWithIds.put(ViewIds.item_label, 6);
    viewsWithIds.put(ViewIds.item_first_button, 7);
    viewsWithIds.put(ViewIds.item_second_button, 8);
  }

  public ItemCardBinding4(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, unusedIncludes, viewsWithIds));
  }

  private ItemCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageButton) bindings[7],
        (ImageButton) bindings[8],
        (ConstraintLayout) bindings[4],
        (MaterialCardView) bindings[5],
        (ImageView) bindings[1],
        (LinearLayout) bindings[0],
        (ProgressBar) bindings[3],
        (MaterialTextView) bindings[6],
        (TextView) bindings[2]);

    // These three views receive values, so their tags are cleared before setRootTag marks the
    // root.
    this.imageView.setTag(null);

    this.rootLayout.setTag(null);

    this.subtitleView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyBits;
    synchronized(this) {
      // The copy and the clear happen under one lock. A setViewModel that arrives during this pass
      // therefore sets bit 1 again and causes another pass, instead of being lost.
      dirtyBits = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    // The model is read once, so the whole pass uses a single model even if setViewModel replaces
    // it meanwhile.
    MindfulnessPlayerModel viewModel = this.mViewModel;
    String imageViewModelImage = null;
    String subtitleViewModelTitle = null;

    // bit 1: viewModel changed, bit 2: full rebind
    if ((dirtyBits & 3L) != 0L) {
      // With a null model both values stay null. The image loader then receives null and the
      // subtitle text is cleared.
      if (viewModel != null) {
        subtitleViewModelTitle = viewModel.getTitle();
        imageViewModelImage = viewModel.getImage();
      }
    }
    // After only setViewModel, dirtyBits is 1, and 1 & 3 is nonzero, so both views update. After
    // invalidateAll it is 2, which also matches.
    if ((dirtyBits & 3L) != 0L) {
      ViewBindings.loadImage(this.imageView, imageViewModelImage, null);
      TextViewBindingAdapter.setText(this.subtitleView, subtitleViewModelTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }

    requestRebind();
  }

  @Override
  public boolean setVariable(int id, Object obj) {
    boolean result;

    // Any other id returns false and the value is left unused.
    if (BindingIds.viewModel == id) {

      setViewModel((MindfulnessPlayerModel) obj);
      result = true;

    } else {

      result = false;
    }

    return result;
  }

  @Override
  public void setViewModel(MindfulnessPlayerModel viewModel) {
    this.mViewModel = viewModel;

    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    notifyPropertyChanged(BindingIds.viewModel);
    // requestRebind schedules executeBindings rather than running it now, so several setter calls
    // before the next pass end up in one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
