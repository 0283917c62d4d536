/*
 * Binds a stat card whose root is itself a material card, with a second card and five text views
 * found by id. The constructor maps all seven views in one pass, passes six of them to
 * BaseStatCardBinding by position and keeps the root privately. No values are bound, so rebinding
 * only resets a dirty flag shared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public class StatCardBinding extends BaseStatCardBinding {
  private static final IncludedLayouts includeData = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Every child has an id and fills one of slots 1 to 6; slot 0 is the root card.
    viewsWithIds.put(app.ViewIds.stat_card_view, 1);
    viewsWithIds.put(app.ViewIds.footer_view, 2);
    viewsWithIds.put(app.ViewIds.title_view, 3);
    viewsWithIds.put(app.ViewIds.value_view, 4);
    viewsWithIds.put(app.ViewIds.subtitle_view, 5);
    viewsWithIds.put(app.ViewIds.caption_view, 6);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  private long dirtyFlags = -1;

  public StatCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includeData, viewsWithIds));
  }

  private StatCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is card, caption, footer, subtitle, title, value, so the casts read slots 1,
    // 6, 2, 5, 3 and 4. The five TextViews are told apart only by these indexes.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Clears the root's tag after mapping, before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to set on the views, so the pass only marks the binding clean; hasPendingBindings
      // then returns false.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
