/*
 * Binds the main screen layout to a TrainingProgramMetadata, showing its image, description and
 * name in three views, and exposes the other mapped views through MainScreenBinding. setViewModel
 * stores the model, raises bit 0x1 and requests a rebind. executeBindings later snapshots and
 * clears the flags, reads the three values when bit 0x1 or 0x2 is set, and writes them to
 * croppedImage, eighthLabel and ninthLabel. invalidateAll uses bit 0x2 to force the same pass
 * without a new model, and hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ViewBindings;
import ids.BindingIds;
import ids.ViewIds;

public class Screen extends MainScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 are not listed, because they are the three views the bindings write to and are
    // found through their layout tags. Listed slots must stay between 4 and 29, because the array
    // has 30 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.appBar, 4);
    sViewsWithIds.put(ViewIds.nestedScrollView, 5);
    sViewsWithIds.put(ViewIds.constraintLayout, 6);
    sViewsWithIds.put(ViewIds.view, 7);
    sViewsWithIds.put(ViewIds.linearLayout2, 8);
    sViewsWithIds.put(ViewIds.textView2, 9);
    sViewsWithIds.put(ViewIds.textView6, 10);
    sViewsWithIds.put(ViewIds.textView10, 11);
    sViewsWithIds.put(ViewIds.textView11, 12);
    sViewsWithIds.put(ViewIds.view2, 13);
    sViewsWithIds.put(ViewIds.textView12, 14);
    sViewsWithIds.put(ViewIds.textView13, 15);
    sViewsWithIds.put(ViewIds.view3, 16);
    sViewsWithIds.put(ViewIds.view4, 17);
    sViewsWithIds.put(ViewIds.textView14, 18);
    sViewsWithIds.put(ViewIds.textView15, 19);
    sViewsWithIds.put(ViewIds.tabLayout, 20);
    sViewsWithIds.put(ViewIds.viewPager, 21);
    sViewsWithIds.put(ViewIds.group, 22);
    sViewsWithIds.put(ViewIds.view5, 23);
    sViewsWithIds.put(ViewIds.textView16, 24);
    sViewsWithIds.put(ViewIds.recyclerView4, 25);
    sViewsWithIds.put(ViewIds.space, 26);
    sViewsWithIds.put(ViewIds.frameLayout, 27);
    sViewsWithIds.put(ViewIds.button2, 28);
    sViewsWithIds.put(ViewIds.progressBar2, 29);
  }
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  private Screen(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the declared widget type, or construction throws ClassCastException.
    // The arguments follow MainScreenBinding's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (pl.lanvovio.dietandtraining.ui.common.AppBarView) bindings[4]
        , (android.widget.Button) bindings[28]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (pl.lanvovio.dietandtraining.ui.components.CustomCropCenteredImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[27]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.ProgressBar) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.widget.Space) bindings[26]
        , (com.google.android.material.tabs.TabLayout) bindings[20]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[13]
        , (androidx.viewpager2.widget.ViewPager2) bindings[21]
        );
    // Clears the plain tags that marked the bound views and the root for mapping.
    this.croppedImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.eighthLabel.setTag(null);
    this.ninthLabel.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      // A value of another type throws ClassCastException. Null is accepted, and the next pass
      // then hands null to loadImage and to both setText calls.
      setViewModel((app.tiles.TrainingProgramMetadata) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(app.tiles.TrainingProgramMetadata ViewModel) {
    // The model is stored before the flag is raised under the lock, so the pass that sees bit 0x1
    // also sees the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first. requestRebind then schedules executeBindings rather than
    // running it here.
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setViewModel that arrives during this pass
    // raises a fresh bit and is handled by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String img = null;
    String title = null;
    String subtitle = null;
    app.tiles.TrainingProgramMetadata viewModel = this.mViewModel;

    // Mask 0x3 covers the model bit and the invalidateAll bit. After construction the flags are 2,
    // and 2 & 3 is nonzero, so the first pass runs even with no model. After setViewModel alone
    // they are 1, and 1 & 3 also passes.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.name
          title = viewModel.getName();
          // read viewModel.description
          subtitle = viewModel.getDescription();
          // read viewModel.image
          img = viewModel.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindings.loadImage(this.croppedImage, img, null);
      // The description goes to eighthLabel and the name goes to ninthLabel.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthLabel, subtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ninthLabel, title);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2 alone and replaces any pending 0x1, but the 0x3 mask in executeBindings still
      // runs the full pass.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  public Screen(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
