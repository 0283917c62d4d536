/*
 * Maps a linear layout holding two text views into TextPairBinding2. mapBindings fills a
 * three-slot array: the root at 0, the subtitle view at 1 and the primary text at 2. The private
 * constructor hands slot 2 to primaryText and slot 1 to secondaryText. The lone dirty flag is set
 * by invalidateAll and cleared by executeBindings, and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ids.ViewIds;

public class TextPairBindingImpl extends TextPairBinding2 {
    private static final IncludedLayouts variableTable;

    private static final SparseIntArray viewIdMap;

    static {
        variableTable = null;
        // Ids map straight to array slots. A slot above 2 would not fit the array of 3 requested
        // in the public constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.subtitle, 1);
        viewIdMap.put(ViewIds.primary_text, 2);
    }

    private final LinearLayout rootLayout;

    private long pendingFlags = -1L;

    private TextPairBindingImpl(DataBindingComponent bindingController, View root, Object[] views) {
        super(bindingController, root, 0
            , (MaterialTextView) views[2]
            , (MaterialTextView) views[1]
        );
        this.rootLayout = (LinearLayout) views[0];
        // Only the root was not located through viewIdMap, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.pendingFlags = 1;
        }
        requestRebind();
    }

    public TextPairBindingImpl(DataBindingComponent bindingController, View root) {
        this(bindingController, root, ViewDataBinding.mapBindings(bindingController, root, 3, variableTable, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
