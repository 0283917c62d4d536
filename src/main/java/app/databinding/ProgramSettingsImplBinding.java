/*
 * Concrete binding for the program settings layout, which includes layout_program_settings inside
 * its footer ConstraintLayout. mapBindings fills ten slots: the root at 0, the footer at 1, the
 * included binding at 2 and seven views by id at 3 to 9. The included binding is registered as a
 * child, and invalidateAll, hasPendingBindings and executeBindings each pass on to it after
 * handling this binding's own dirty flag. setVariable recognises only BindingIds.viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ids.BindingIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.settings.SettingsViewModel;
import pl.lanvovio.dietandtraining.ui.common.AppBarView;

public class ProgramSettingsImplBinding extends ProgramSettingsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout footerLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 includes layout_program_settings, whose binding is placed in slot 2;
        // the size of 10 matches the slot count given to mapBindings.
        sIncludes.setIncludes(1, new String[] {"layout_program_settings"}, new int[] {2}, new int[] {LayoutIds.layout_program_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.app_bar, 3);
        sViewsWithIds.put(ViewIds.scroll_view, 4);
        sViewsWithIds.put(ViewIds.settings_subtitle_text, 5);
        sViewsWithIds.put(ViewIds.back_button, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
        sViewsWithIds.put(ViewIds.settings_title_text, 8);
        sViewsWithIds.put(ViewIds.save_button, 9);
    }

    public ProgramSettingsImplBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProgramSettingsImplBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root_,
            Object[] bindings) {
        super(dataBindingComponent, root_, 1,
                (AppBarView) bindings[3], (Button) bindings[9], (ImageButton) bindings[6], (SettingsSwitchBinding) bindings[2],
                (View) bindings[7], (NestedScrollView) bindings[4], (TextView) bindings[8], (TextView) bindings[5])
        ;
        // Registers the included binding as contained by this one, so the library treats it as
        // this binding's child.
        setContainedBinding(programSettings);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object variableBinding) {
        boolean handled = true;
        // Any other id leaves handled false, telling the caller the variable does not belong to
        // this layout.
        if (BindingIds.viewModel == _variableId) {
            setViewModel((SettingsViewModel) variableBinding);
        }
        else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's own flag, which
        // guards no expressions.
        ViewDataBinding.executeBindingsOn(programSettings);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flag is clear.
        if (programSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 4 as the full-invalidation mark; the included binding is invalidated
            // as well so both rebind.
            this.mDirtyFlags = 4L;
        }
        programSettings.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
