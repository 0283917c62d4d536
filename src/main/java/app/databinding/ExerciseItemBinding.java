/*
 * Binds a card list item layout that has no variables. The public constructor maps the view tree
 * into 11 slots, and the private one casts each slot to the widget type of a superclass parameter.
 * executeBindings only clears the dirty state. The slots passed to super do not follow index
 * order, so each cast must match the superclass parameter list, not VIEW_INDEXES.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources.ViewIds;

public class ExerciseItemBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids take slots 1 to 10; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(ViewIds.card, 1);
        VIEW_INDEXES.put(ViewIds.itemDivider, 2);
        VIEW_INDEXES.put(ViewIds.iconView, 3);
        VIEW_INDEXES.put(ViewIds.nameText, 4);
        VIEW_INDEXES.put(ViewIds.badgeIcon, 5);
        VIEW_INDEXES.put(ViewIds.statusText, 6);
        VIEW_INDEXES.put(ViewIds.row, 7);
        VIEW_INDEXES.put(ViewIds.secondaryText, 8);
        VIEW_INDEXES.put(ViewIds.itemSubtitleText, 9);
        VIEW_INDEXES.put(ViewIds.itemValueText, 10);
    }

    /**
     * All bits are set at creation, so a pending rebind is reported until executeBindings runs
     * once.
     */
    private long dirtyFlags = -1L;

    private ExerciseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (MaterialTextView) bindings[8]
                , (View) bindings[2]
        );
        // Removes the inflation tag from the root layout before setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ExerciseItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots are the root slot plus the ten mapped ids, so the count must cover the highest
        // index, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_INDEXES));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {

        // Returns true for any id although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
