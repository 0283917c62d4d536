/*
 * Binds the app-bar form layout, which has fourteen child views and no variables. The public
 * constructor asks mapBindings for a 15-slot array, using viewIndexes to put each view id at a
 * fixed slot. The private constructor casts each slot and hands the views to
 * BaseAppBarFormBinding. Because nothing is bound, the dirty-flag methods only track whether a
 * first pass is still due: invalidateAll sets a bit, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import pl.lanvovio.dietandtraining.ui.common.AppBarView;
import pl.lanvovio.dietandtraining.ui.common.SocialButtonView;
import pl.lanvovio.dietandtraining.ui.common.TextInputLayout;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

import res.ViewIds;

public class AppBarFormBinding extends BaseAppBarFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is left for the root
     * ConstraintLayout, so the indexes run 1 to 14.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(ViewIds.app_bar, 1);
        viewIndexes.put(ViewIds.notice_text, 2);
        viewIndexes.put(ViewIds.email_layout, 3);
        viewIndexes.put(ViewIds.email_input, 4);
        viewIndexes.put(ViewIds.message_text, 5);
        viewIndexes.put(ViewIds.password_layout, 6);
        viewIndexes.put(ViewIds.password_input, 7);
        viewIndexes.put(ViewIds.title_text, 8);
        viewIndexes.put(ViewIds.submit_button, 9);
        viewIndexes.put(ViewIds.help_text, 10);
        viewIndexes.put(ViewIds.error_text, 11);
        viewIndexes.put(ViewIds.google_button, 12);
        viewIndexes.put(ViewIds.facebook_button, 13);
        viewIndexes.put(ViewIds.loading_view, 14);
    }
    /**
     * Starts with every bit set, so hasPendingBindings returns true even before the constructor's
     * invalidateAll call narrows the flags to one bit.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    private AppBarFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order: slot 13
        // goes before 12, and slot 9 comes before 4. A change to either order must be made in both
        // places.
        super(bindingComponent, root, 0
                , (AppBarView) bindings[1]
                , (SocialButtonView) bindings[13]
                , (SocialButtonView) bindings[12]
                , (TextView) bindings[10]
                , (Button) bindings[9]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[7]
                , (RotateLoading) bindings[14]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once the layout has been placed in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() must come after setRootTag so that the pending pass is tied to a tagged root.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    // Nothing is bound in this layout, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the same lock that hasPendingBindings and invalidateAll take, so all three
            // see a consistent flag value.
            mDirtyFlags = 0;
        }
    }

    // Tells whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public AppBarFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root at index 0 plus the fourteen indexes in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIndexes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // up is 0.
        return false;
    }
}
