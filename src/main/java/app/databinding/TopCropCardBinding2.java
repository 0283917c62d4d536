/*
 * Binds a cover card layout that takes its top-level views as an array and declares no variables.
 * The public constructor maps the roots into six slots, slots 0 and 1 by binding tag and slots 2
 * to 5 by id, and passes root[0] to the superclass as its root. executeBindings only resets the
 * dirty flags, because nothing is bound to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopCropCardBinding2 extends TopCropCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.ViewIds.coverImage, 2);
        sViewsWithIds.put(app.ViewIds.coverTitle, 3);
        sViewsWithIds.put(app.ViewIds.coverIcon, 4);
        sViewsWithIds.put(app.ViewIds.coverLabel, 5);
    }

    private long mDirtyFlags = -1L;


    private TopCropCardBinding2(final DataBindingComponent bindingComponent, final View[] root, final Object[] bindings) {
        // Argument order differs from slot order: the MaterialCardView at slot 1 comes first and
        // the TextView at slot 0 is fourth.
        super(bindingComponent, root[0], 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (pl.lanvovio.dietandtraining.ui.components.image.TopCropImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Only card and titleText have their mapping tags cleared here.
        this.card.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x1 means a full rebind is pending; with no variables it is the only bit used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public TopCropCardBinding2(final DataBindingComponent bindingComponent, final View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
