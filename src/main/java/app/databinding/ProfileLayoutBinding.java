/*
 * Binds the profile layout to the fields of the detail binding and gives three text views
 * underlined strings taken from resources. invalidateAll, which the constructor calls, sets bit 1.
 * executeBindings clears the flags under the lock and, when that bit was set, loads the three
 * strings and passes them to ViewBindings.setUnderlineText. No variable or observed field sets the
 * bit, so the texts are refreshed only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.bindings.ViewBindings;
import api.operations.ResourceIds;
import resources.ViewIds;

public class ProfileLayoutBinding extends DetailLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public ProfileLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 4 to 14 come from the view ids below. Slot 0, the ScrollView root, and slots 1 to
        // 3, the three underlined views, are found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProfileLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: value2 is 1, label4 is 2, label3 is 3, the icon view is
        // 4 and the image view is 5. The title id feeds value3 at slot 9, and the subtitle id
        // feeds value1 at slot 10.
        super(bindingComponent, root, 0, (MaterialButton) bindings[12], (MaterialCardView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[8], (RecyclerView) bindings[11], (Space) bindings[6], (MaterialTextView) bindings[13], (MaterialTextView) bindings[14], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (TextView) bindings[10], (MaterialTextView) bindings[1], (TextView) bindings[9]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // These three were located by binding tags, which are cleared once mapping is done.
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.value2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            // Each string is read through that view's own resources.
            ViewBindings.setUnderlineText(this.label3, this.label3.getResources().getString(ResourceIds.label3Text));
            ViewBindings.setUnderlineText(this.label4, this.label4.getResources().getString(ResourceIds.label4Text));
            ViewBindings.setUnderlineText(this.value2, this.value2.getResources().getString(ResourceIds.value2Text));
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
            // Bit 1 is the only flag that executeBindings tests.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 4);
        sViewsWithIds.put(ViewIds.image, 5);
        sViewsWithIds.put(ViewIds.spacer, 6);
        sViewsWithIds.put(ViewIds.card, 7);
        sViewsWithIds.put(ViewIds.contentLayout, 8);
        sViewsWithIds.put(ViewIds.title, 9);
        sViewsWithIds.put(ViewIds.subtitle, 10);
        sViewsWithIds.put(ViewIds.recyclerView, 11);
        sViewsWithIds.put(ViewIds.mainButton, 12);
        sViewsWithIds.put(ViewIds.label1, 13);
        sViewsWithIds.put(ViewIds.label2, 14);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
