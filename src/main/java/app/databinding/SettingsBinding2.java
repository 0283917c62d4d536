/*
 * Binds a settings screen with a LinearLayout root holding an app bar, a switch, a card, a
 * recycler view and several text views. Views are found once through mapBindings into a ten-slot
 * array and passed to SettingsScreenBinding by position. The only bound value is a resource string
 * on valueText, written when bit 0x1 of the dirty flag is set. invalidateAll sets that bit, and
 * executeBindings clears the flags under the lock before acting on its copy.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.lanvovio.dietandtraining.ui.common.AppBarView;

import app.bindings.ViewBindings;

public class SettingsBinding2 extends SettingsScreenBinding {
  private static final IncludedLayouts includeData = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // Ids fill slots 2 to 9; slot 0 is the root and slot 1 a text view with no entry here. The
    // constructor's casts depend on these numbers.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(app.ViewIds.app_bar, 2);
    viewsWithIds.put(app.ViewIds.settings_switch, 3);
    viewsWithIds.put(app.ViewIds.settings_caption, 4);
    viewsWithIds.put(app.ViewIds.settings_hint, 5);
    viewsWithIds.put(app.ViewIds.settings_label, 6);
    viewsWithIds.put(app.ViewIds.settings_card, 7);
    viewsWithIds.put(app.ViewIds.recycler_view, 8);
    viewsWithIds.put(app.ViewIds.settings_header, 9);
  }

  /**
   * Holds one meaningful bit, 0x1; -1 lasts only until the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public SettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, indexes 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includeData, viewsWithIds));
  }

  private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so nothing is observed. Five TextView arguments take slots 9, 1, 6, 5
    // and 4 in base-constructor order, so reordering either side swaps texts and still compiles.
    super(bindingComponent, root, 0
        , (AppBarView) bindings[2]
        , (CardView) bindings[7]
        , (RecyclerView) bindings[8]
        , (SwitchMaterial) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // valueText is written in executeBindings, so its tag is cleared like the root's.
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1, the bit executeBindings tests before writing valueText.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are taken and cleared together under the lock, and the local copy decides what
      // this pass does.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // After invalidateAll the copy is 1, so 1 & 0x1 is nonzero and the text is set; a pass with
    // flags at 0 leaves valueText alone.
    if ((dirtyFlags & 0x1L) != 0) {
      // The string is looked up through valueText's own resources on each pass and passed, with
      // the view, to ViewBindings.setUnderlineText.
      ViewBindings.setUnderlineText(this.valueText, this.valueText.getResources().getString(api.operations.ResourceIds.value_text));
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
