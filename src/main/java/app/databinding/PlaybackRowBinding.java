/*
 * Binds a selectable row in two parts: one part sets the item texts, the summary and the
 * visibility of the extra layout, and the other swaps backgrounds, elevation and text colour by
 * the selected flag. setClickListener sets bit 1, setSelected sets bit 2 and invalidateAll sets
 * bit 4. executeBindings runs the item part when bit 1 or 4 is set and the selection part when bit
 * 2 or 4 is set. The flags are copied and zeroed under the lock before any view is touched.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BindingIds;
import api.operations.BodyImages;
import api.operations.ColorIds2;
import app.DimenIds;
import api.operations.ResourceIds;
import app.bindings.ViewBindings;
import items.RowItem;
import androidx.appcompat.content.res.AppCompatResources;

public class PlaybackRowBinding extends SelectableRowBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bit value 1 means the item changed, 2 means the selection changed and 4 means a full
     * invalidation; higher bits are only ever ORed into the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        // No view here is found by id, so every slot is filled from tags.
        sViewsWithIds = null;
    }

    public PlaybackRowBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and seven views at 1 to 7, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlaybackRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (TextView) bindings[7]
                , (TextView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[2]
                , (TextView) bindings[3], (TextView) bindings[4]
        );
        // Each bound view's tag is cleared after mapping, the root's included.
        this.extraLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.cardLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.highlightText.setTag(null);
        this.priceText.setTag(null);
        this.summaryText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.Boolean selection = selected;
        // Mask 5 keeps bit 1 (item) and bit 4 (invalidated); after invalidateAll the local flags
        // are 4, and 4 & 5 = 4, so the item block runs.
        long itemDirtyFlags = dirtyFlagsLocal & 5;
        int extraLayoutVisibility;
        java.lang.String summary;

        if (itemDirtyFlags != 0) {
            // RowItem declares no values, so the item's texts and number read as empty and zero
            boolean textEmpty = TextUtils.isEmpty(null);
            double scaledValue = 0.0 * 7.0;
            if (itemDirtyFlags != 0) {
                if (textEmpty) {
                    // Bits 8 and 16 fall outside masks 5 and 6, so they do not change which of the
                    // view updates below run.
                    dirtyFlagsLocal |= 16;
                } else {
                    dirtyFlagsLocal |= 8;
                }
            }
            // An empty text hides the extra layout with GONE so it takes no space; otherwise it is
            // VISIBLE.
            extraLayoutVisibility = textEmpty ? View.GONE : View.VISIBLE;
            // The format resource receives a null first argument and the scaled number, which is
            // 0.0 here.
            summary = summaryText.getResources().getString(ResourceIds.summaryFormat, null, Double.valueOf(scaledValue));
        } else {
            // These defaults are never written to views, because the item updates below run only
            // under the same mask 5.
            extraLayoutVisibility = 0;
            summary = null;
        }

        // Mask 6 keeps bit 2 (selection) and bit 4 (invalidated); setSelected alone leaves flags
        // 2, and 2 & 6 = 2, so only the styling block runs.
        long selectionDirtyFlags = dirtyFlagsLocal & 6;
        Drawable highlightBackground;
        float cardElevation;
        Drawable cardBackground;
        int highlightColor;

        if (selectionDirtyFlags != 0) {
            // A null selected value unboxes to false, so the row is styled as unselected.
            boolean check = ViewDataBinding.safeUnbox(selection);
            if (selectionDirtyFlags != 0) {
                if (check) {
                    // 5440 and 2720 share no bit with masks 5 or 6, so either value leaves the
                    // later checks unchanged.
                    dirtyFlagsLocal |= 5440;
                } else {
                    dirtyFlagsLocal |= 2720;
                }
            }
            // Loading through AppCompatResources lets vector drawables resolve on older platform
            // levels.
            highlightBackground = AppCompatResources.getDrawable(highlightText.getContext(), check ? BodyImages.highlightSelected : BodyImages.highlightDefault);
            // getDimension returns pixels already scaled for the screen density.
            cardElevation = cardLayout.getResources().getDimension(check ? DimenIds.selectedElevation : DimenIds.defaultElevation);
            if (check) {
                cardBackground = AppCompatResources.getDrawable(cardLayout.getContext(), BodyImages.cardSelected);
            } else {
                cardBackground = AppCompatResources.getDrawable(cardLayout.getContext(), BodyImages.cardDefault);
            }
            highlightColor = ViewDataBinding.getColorFromResource(highlightText, check ? ColorIds2.selectedText : ColorIds2.defaultText);
        } else {
            // These fallbacks only fill the locals; with mask 6 clear, the styling block below
            // does not run.
            cardElevation = 0.0F;
            highlightColor = 0;
            highlightBackground = null;
            cardBackground = null;
        }

        // Item views are written only when bit 1 or 4 was set, so a selection-only change leaves
        // the texts untouched.
        if ((dirtyFlagsLocal & 5) != 0) {
            this.extraLayout.setVisibility(extraLayoutVisibility);
            TextViewBindingAdapter.setText(this.primaryText, null);
            TextViewBindingAdapter.setText(this.secondaryText, null);
            TextViewBindingAdapter.setText(this.highlightText, null);
            ViewBindings.bindPrice(this.priceText, null);
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        if ((dirtyFlagsLocal & 6) != 0) {
            ViewBindingAdapter.setBackground(this.cardLayout, cardBackground);
            ViewBindingAdapter.setBackground(this.highlightText, highlightBackground);
            this.highlightText.setTextColor(highlightColor);
            // setElevation exists only from API 21, so on older levels the card keeps its
            // elevation while backgrounds and colour still change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardLayout.setElevation(cardElevation);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone, which lies in both masks 5 and 6, so the next pass rebuilds
            // everything.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.clickListener == variableId) {
            // The clickListener id must carry a RowItem; any other type passed here throws
            // ClassCastException.
            setClickListener((RowItem) variable);
        } else if (BindingIds.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else {
            // Unknown ids return false, so the caller can tell the variable was not used.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the item, flags bit 1 and asks for a rebind.
     */
    public void setClickListener(RowItem ep) {
        this.clickListener = ep;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    /**
     * Records the selection, sets bit 2 and requests a rebind; a null value is styled as
     * unselected.
     */
    public void setSelected(java.lang.Boolean Selection) {
        this.selected = Selection;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
