/*
 * Binds a FrameLayout holding two AppCompatTextViews, with no variables. The public constructor
 * maps three slots, and the two text views go to the superclass fields. The FrameLayout root is
 * kept in a private field because the superclass has none for it. executeBindings only clears the
 * dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class TextPairBinding extends TwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The text views take slots 1 and 2; slot 0 is the root frame.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(ViewIds.primaryText, 1);
        VIEW_INDEXES.put(ViewIds.secondaryText, 2);
    }

    private long dirtyFlags = -1L;
    /**
     * Root view from slot 0; in this class it is used only to clear its tag in the constructor.
     */
    private final FrameLayout frameLayout;

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_INDEXES));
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

        // Returns true for any id while storing nothing.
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
