/*
 * Binds a calendar layout that inflates to several top-level views, so it takes an array of roots
 * instead of one. mapBindings fills eight slots across all the roots, and the views go to
 * BaseCalendarBinding by position. Slots 0 and 1, the month title and the month card, aren't in
 * the id map and get their tags cleared after mapping. No values are bound, so the dirty flag is
 * only set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendarview.CalendarView;

import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer.CalendarFooterView;

public class CalendarBinding extends BaseCalendarBinding {
  private static final IncludedLayouts includeData = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // Ids map to slots 2 to 7, and the constructor reads the array by these indexes, so
    // renumbering one means updating its cast too.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(app.ViewIds.second_month_button, 2);
    viewsWithIds.put(app.ViewIds.calendar_label, 3);
    viewsWithIds.put(app.ViewIds.first_month_button, 4);
    viewsWithIds.put(app.ViewIds.progress_bar, 5);
    viewsWithIds.put(app.ViewIds.calendar_view, 6);
    viewsWithIds.put(app.ViewIds.calendar_footer, 7);
  }

  private long dirtyFlags = -1;

  public CalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 8 is the array length, covering slots 0 through 7 across every root.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, includeData, viewsWithIds));
  }

  private CalendarBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root. Arguments follow the base constructor's order, so
    // monthButton1 takes slot 4 (first_month_button) and monthButton2 takes slot 2
    // (second_month_button).
    super(bindingComponent, roots[0], 0
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (MaterialCardView) bindings[1]
        , (ProgressBar) bindings[5]
        , (CalendarView) bindings[6]
        , (TextView) bindings[0]
        , (CalendarFooterView) bindings[7]
        );
    this.monthCard.setTag(null);
    this.monthTitle.setTag(null);
    // Stores this binding on every root, not just the first.
    setRootTag(roots);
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
        // 1 is the only bit in use; executeBindings resets it without testing it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The views take no bound values, so the pass only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
