/*
 * Binds a Message to a list row. The title, short description and formatted date go into three
 * text views, and the read state drives the root frame's selected state. setMessage, reached
 * directly or through setVariable with the message id, stores the value, marks bit 0 dirty and
 * asks for a rebind; invalidateAll marks bit 1. executeBindings snapshots and clears the bits
 * under the lock, reads the message once, and applies all four values when either bit is set. A
 * null message gives null texts and an unselected frame.
 */
package app.databinding;

import android.view.View;

import app.BindingIds;
import app.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageItemBinding extends MessageBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the barrier and the label are found by id. The other text views take slots 1 to 3 through
   * their binding tags, and slot 0 is the root frame.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.messageBarrier, 4);
    sViewsWithIds.put(ViewIds.messageLabel, 5);
  }
  // views
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootFrame;

  public MessageItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    // These three text views were found by binding tag, so their tags are cleared; the barrier and
    // the label are left alone.
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1, the full-rebind bit. It overwrites a pending bit 0, but executeBindings
        // tests both bits together, so no update is lost.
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
    // Only BindingIds.message is accepted; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (BindingIds.message == variableId) {
      setMessage((pl.lanvovio.dietandtraining.core.model.Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessage(@androidx.annotation.Nullable pl.lanvovio.dietandtraining.core.model.Message Value) {
    this.message = Value;

    synchronized(this) {
        // ORed in so that a pending full-rebind bit survives; for example, 0x2 becomes 0x3.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.message);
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
      // The snapshot and the reset happen together under the lock. A setMessage that arrives
      // during the pass therefore sets a fresh bit and triggers another pass instead of being
      // wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String messageShortDescription = null;
    java.lang.String messageFormatedDate = null;
    boolean messageIsRead = false;
    java.lang.String messageTitle = null;

    pl.lanvovio.dietandtraining.core.model.Message message = this.message;
    // The mask 0x3 covers both bits, so a new message (0x1) and an invalidateAll (0x2) both
    // recompute every value.
    if ((dirtyFlags & 0x3L) != 0) {
      if (message != null) {
        messageShortDescription = message.getShortDescription();
        // The date is formatted with the root view's Context.
        messageFormatedDate = message.getFormatedDate(getRoot().getContext());
        messageIsRead = message.isRead();
        messageTitle = message.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A read message puts the frame in the selected state; an unread or null message clears it.
      this.rootFrame.setSelected(messageIsRead);
      TextViewBindingAdapter.setText(this.titleText, messageTitle);
      TextViewBindingAdapter.setText(this.bodyText, messageShortDescription);
      TextViewBindingAdapter.setText(this.dateText, messageFormatedDate);
    }
  }
  // dirty flag: bit 0 = message changed, bit 1 = full rebind requested
  private  long dirtyFlags = 0xffffffffffffffffL;
}
