/*
 * Concrete login form binding. It maps twenty-one view ids to slots of a twenty-two-slot array,
 * casts each slot to its view type and hands the views to LoginFormBinding in constructor order.
 * No variables or observable fields are bound, so after construction the only state is the dirty
 * flag. invalidateAll sets that flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import app.res.ViewIds;
import pl.lanvovio.dietandtraining.ui.common.AppBarView;
import pl.lanvovio.dietandtraining.ui.common.SocialButtonView;
import pl.lanvovio.dietandtraining.ui.common.TextInputLayout;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public class LoginFormBindingImpl extends LoginFormBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The slot numbers follow no visual order, so the constructor must read each view from the
     * slot given here. Slot 0 is left for the root layout.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEW_ID_MAP.put(ViewIds.appBar, 1);
        VIEW_ID_MAP.put(ViewIds.label1Text, 2);
        VIEW_ID_MAP.put(ViewIds.emailLayout, 3);
        VIEW_ID_MAP.put(ViewIds.emailInput, 4);
        VIEW_ID_MAP.put(ViewIds.label6Text, 5);
        VIEW_ID_MAP.put(ViewIds.countryLayout, 6);
        VIEW_ID_MAP.put(ViewIds.confirmInput, 7);
        VIEW_ID_MAP.put(ViewIds.label4Text, 8);
        VIEW_ID_MAP.put(ViewIds.confirmLayout, 9);
        VIEW_ID_MAP.put(ViewIds.passwordInput, 10);
        VIEW_ID_MAP.put(ViewIds.label3Text, 11);
        VIEW_ID_MAP.put(ViewIds.passwordLayout, 12);
        VIEW_ID_MAP.put(ViewIds.countryInput, 13);
        VIEW_ID_MAP.put(ViewIds.rememberCheckBox, 14);
        VIEW_ID_MAP.put(ViewIds.label2Text, 15);
        VIEW_ID_MAP.put(ViewIds.submitButton, 16);
        VIEW_ID_MAP.put(ViewIds.label5Text, 17);
        VIEW_ID_MAP.put(ViewIds.facebookButton, 18);
        VIEW_ID_MAP.put(ViewIds.googleButton, 19);
        VIEW_ID_MAP.put(ViewIds.titleText, 20);
        VIEW_ID_MAP.put(ViewIds.loadingView, 21);
    }

    private final ConstraintLayout rootLayout;
    /**
     * -1 makes hasPendingBindings() report pending work until the first executeBindings().
     */
    private long dirtyFlags = -1;

    private LoginFormBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow LoginFormBinding's parameter order, not slot order: googleButton comes
        // from objects[19] and facebookButton from objects[18], as VIEW_ID_MAP says. A wrong index
        // throws ClassCastException only when the types differ; between two TextViews or two input
        // fields it would silently swap the views.
        super(component, root, 0, (AppBarView) objects[1], (SocialButtonView) objects[19], (SocialButtonView) objects[18], (TextView) objects[20], (Button) objects[16], (CheckBox) objects[14], (TextInputEditText) objects[4], (AutoCompleteTextView) objects[13], (TextInputEditText) objects[10], (TextInputEditText) objects[7], (RotateLoading) objects[21], (TextInputLayout) objects[3], (TextInputLayout) objects[12],
                (TextInputLayout) objects[9], (TextInputLayout) objects[6], (TextView) objects[2], (TextView) objects[15], (TextView) objects[11], (TextView) objects[8], (TextView) objects[17], (TextView) objects[5]);
        rootLayout = (ConstraintLayout) objects[0];
        // Cleared before setRootTag so that the binding tag stored on the root is not erased;
        // objects[0] is the root view itself.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LoginFormBindingImpl(DataBindingComponent component, View root) {
        // The array size of 22 is one more than the highest slot, 21, which is used for
        // loadingView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
