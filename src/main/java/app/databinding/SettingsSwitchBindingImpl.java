/*
 * Concrete binding for a settings block with a title and two rows, each made of a label, a
 * description and a switch. mapBindings fills nine slots, with every view except the root found by
 * id, and the constructor passes them on by position. No values are bound, so the dirty mask only
 * tells whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.Ids;

public class SettingsSwitchBindingImpl extends SettingsSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 1 is the title and slot 2 the container; each row uses three consecutive slots, 3
        // to 5 and 6 to 8.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(Ids.settingsTitle, 1);
        VIEWS_WITH_IDS.put(Ids.settingsContainer, 2);
        VIEWS_WITH_IDS.put(Ids.settingsFirstLabel, 3);
        VIEWS_WITH_IDS.put(Ids.settingsFirstDescription, 4);
        VIEWS_WITH_IDS.put(Ids.settingsFirstSwitch, 5);
        VIEWS_WITH_IDS.put(Ids.settingsSecondLabel, 6);
        VIEWS_WITH_IDS.put(Ids.settingsSecondDescription, 7);
        VIEWS_WITH_IDS.put(Ids.settingsSecondSwitch, 8);
    }

    @NonNull
    private final LinearLayout rootLayout2;
    private long dirtyFlags;

    public SettingsSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Both switches come first after the container, then the two labels, then the two
     * descriptions; changing the parent's parameter order would mean changing this list too.
     */
    private SettingsSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Labels, hints and the title (footerLabel) each get the slot of their id above.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (SwitchCompat) bindings[5]
                , (SwitchCompat) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        // All bits set until invalidateAll below narrows the mask to 0x1.
        this.dirtyFlags = -1L;
        // The root LinearLayout in slot 0 is kept here rather than in the parent.
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
