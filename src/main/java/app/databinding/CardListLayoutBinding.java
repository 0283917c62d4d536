/*
 * Binds a layout with several root views, mapping a card, a list, two texts and a frame into the
 * fields of CardListBinding without evaluating any expressions. The first root becomes the
 * binding's root, and every root is tagged. invalidateAll requests one initial rebind, which only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import resources.ViewIds;

public class CardListLayoutBinding extends CardListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public CardListLayoutBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks every root into a five-slot array. Slots 3 and 4 come from the ids
        // below, and slots 0 to 2 are filled from the views' binding tags.
        this(bindingComponent,roots,mapBindings(bindingComponent,roots,5,sIncludes, sViewsWithIds));
    }

    private CardListLayoutBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0],0, (MaterialCardView) bindings[2],(RecyclerView) bindings[3], (TextView) bindings[0],(TextView) bindings[1],(FrameLayout) bindings[4]);
        this.card.setTag(null);
        this.list.setTag(null);
        this.titleText.setTag(null);
        // Tagging each root lets any one of them be used to look up this binding.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every id as set, since no variable feeds executeBindings.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardList, 3);
        sViewsWithIds.put(ViewIds.cardAction, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
