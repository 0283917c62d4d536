/*
 * Binds a layout made of a single material text view, which is also the root. With no id map,
 * mapBindings fills a one-slot array with just the root, and the constructor passes it to
 * BaseTextBinding as textView. Nothing is bound, so the dirty flag only goes from 1 to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public class TextBinding extends BaseTextBinding {
  private static final IncludedLayouts includeData = null;

  /**
   * Null because the layout's only view is the root, which needs no id entry.
   */
  private static final SparseIntArray viewsWithIds = null;

  private long dirtyFlags = -1;

  public TextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includeData, viewsWithIds));
  }

  private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[0]
        );
    // textView is the root, so this clears the root's tag before setRootTag stores the binding on
    // it.
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock that guards every write to the flag.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work pending; executeBindings clears it without testing bits.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound, the pass only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
