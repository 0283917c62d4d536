/*
 * Binds a TrainingProgramMetadata to the program form. setViewModel stores it, sets dirty bit 0x2
 * and requests a rebind, and executeBindings reads the day count to set the title text and to show
 * or hide three views. The settings layout is included at slot 5 and handled as a child binding,
 * so invalidateAll, hasPendingBindings and executeBindings each pass through to it. The
 * constructor ends with invalidateAll so that the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.res.BindingIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.tiles.TrainingProgramMetadata;
import pl.lanvovio.dietandtraining.ui.common.AppBarView;
import pl.lanvovio.dietandtraining.ui.components.ErrorEditTextCalendar;

public class ProgramFormBindingImpl extends ProgramFormBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 1, the inner constraint layout, and its binding fills slot
        // 5.
        INCLUDES.setIncludes(1, new String[]{"layout_program_settings"}, new int[]{5}, new int[]{LayoutIds.layout_program_settings});
        VIEW_ID_MAP.put(ViewIds.appBar, 6);
        VIEW_ID_MAP.put(ViewIds.scrollView, 7);
        VIEW_ID_MAP.put(ViewIds.hintText, 8);
        VIEW_ID_MAP.put(ViewIds.container, 9);
        VIEW_ID_MAP.put(ViewIds.calendarInput, 10);
        VIEW_ID_MAP.put(ViewIds.barrier, 11);
        VIEW_ID_MAP.put(ViewIds.secondButton, 12);
        VIEW_ID_MAP.put(ViewIds.firstButton, 13);
        VIEW_ID_MAP.put(ViewIds.progressBar, 14);
    }

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout innerLayout;
    private long dirtyFlags = -1;

    private ProgramFormBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Slots 2, 3 and 4 go to subtitleText, titleText and flexboxLayout. They are found by
        // their binding tags rather than through VIEW_ID_MAP, which is why their tags are cleared
        // below.
        super(component, root, 1, (AppBarView) objects[6], (Barrier) objects[11], (Button) objects[13], (Button) objects[12], (SettingsSwitchBinding) objects[5], (FrameLayout) objects[9], (ErrorEditTextCalendar) objects[10], (FlexboxLayout) objects[4], (NestedScrollView) objects[7], (ProgressBar) objects[14], (TextView) objects[3], (TextView) objects[2], (TextView) objects[8]);
        // Registers the included binding as a child before invalidateAll below invalidates it as
        // well.
        setContainedBinding(includedLayout);
        flexboxLayout.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        innerLayout = (ConstraintLayout) objects[1];
        innerLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ProgramFormBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BindingIds.viewModel is accepted, and any other id returns false. A value of the
        // wrong type under that id throws ClassCastException.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((TrainingProgramMetadata) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TrainingProgramMetadata viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 means the view model changed; invalidateAll() uses 0x4 to mean everything is invalid.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setViewModel call made during
            // binding sets its bit afresh and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrainingProgramMetadata viewModel = this.viewModel;
        boolean visible = false;
        String resultOne = null;
        int maxDays = 0;
        String maxDaysValue = null;
        // 0x2: view model changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, maxDays stays 0 and maxDaysValue stays null, so the views
            // are shown and null goes into the format string.
            if (viewModel != null) {
                maxDays = viewModel.getMinDaysPerWeek();
                maxDaysValue = viewModel.formatDaysPerWeek();
            }
            // Example: a view model returning 7 gives visible false, which hides the flexbox,
            // title and subtitle; a value of 3, or the default 0, shows them.
            visible = maxDays != 7;
            // The title text is rebuilt whenever bit 0x2 or 0x4 is set, even when the title ends
            // up hidden.
            resultOne = titleText.getResources().getString(StringIds.program_max_number_of_days_per_week, maxDaysValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setVisible(flexboxLayout, visible);
            TextViewBindingAdapter.setText(titleText, resultOne);
            ViewBindings.setVisible(titleText, visible);
            ViewBindings.setVisible(subtitleText, visible);
        }
        // Runs the included settings binding's pending work within this same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, so one executeBindings() rebinds everything.
            dirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so the next executeBindingsOn call rebinds it
        // fully.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
