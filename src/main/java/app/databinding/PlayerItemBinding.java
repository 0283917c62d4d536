/*
 * Binds an IntTriple to a video card row, turning its third and first values into the title and
 * subtitle text. setPlayer stores the triple in the inherited mTriple, ORs bit 0 into the dirty
 * flags and requests a rebind; invalidateAll sets bit 1 instead. executeBindings takes and clears
 * the flags under the lock and, if either bit is set, sends both values to
 * ViewBindings.setTextRes. The card, the player view and the image are only located, never bound.
 */
package app.databinding;

import android.view.View;

import app.BindingIds;
import app.ViewIds;
import app.bindings.ViewBindings;
import app.model3.IntTriple;

public class PlayerItemBinding extends VideoCardBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The card, player view and image are found by id at slots 3 to 5. The two text views take slots
   * 1 and 2 through their binding tags, and slot 0 is the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.playerCard, 3);
    sViewsWithIds.put(ViewIds.playerView, 4);
    sViewsWithIds.put(ViewIds.playerImage, 5);
  }

  public PlayerItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PlayerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Tags are cleared only on the views found by binding tag; the views found by id are left as
    // they are.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BindingIds.player is accepted; any other id returns false and changes nothing.
    if (BindingIds.player == variableId) {
      // A value that is not an IntTriple throws ClassCastException here. Null passes through and
      // leads to 0 being sent for both texts on the next pass.
      setPlayer((IntTriple) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPlayer(@androidx.annotation.Nullable IntTriple Value) {
    this.mTriple = Value;

    synchronized(this) {
        // ORed so that a pending invalidateAll bit is kept; flags of 0x2 become 0x3.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.player);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The triple is read once after the flags are taken, so both texts come from the same triple.
    IntTriple triple = this.mTriple;
    int tripleThird = 0;

    int tripleFirst = 0;

    // Example: a triple (a, b, c) sets the title from c and the subtitle from a, and b is not
    // read. A null triple leaves both values at 0.
    if ((dirtyFlags & 0x3L) != 0) {
      if (triple != null) {
        tripleThird = triple.getThird();
        tripleFirst = triple.getFirst();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.setTextRes(this.titleText, tripleThird);
      ViewBindings.setTextRes(this.subtitleText, tripleFirst);
    }
  }
  // dirty flag: bit 0 = player changed, bit 1 = full rebind requested
  private  long dirtyFlags = 0xffffffffffffffffL;
}
