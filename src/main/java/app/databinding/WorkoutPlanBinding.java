/*
 * Binds a workout plan screen to a Workout view model and owns three included layouts: two error
 * layouts inside the frame container, and a teaser inside the LinearLayout at slot 6. setViewModel
 * stores the model, sets bit 0x8 and requests a rebind. executeBindings snapshots and clears the
 * flags, updates an image, a text and the visibility of two views from the model, then runs the
 * included bindings. hasPendingBindings and invalidateAll extend the same state to those three
 * children, so a parent check or a full refresh covers them too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ViewBindings;

import app.resources.BindingIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.training.Workout;

import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.WorkoutButtons;

public class WorkoutPlanBinding extends WorkoutPlanBaseBinding {

    /**
     * Included layouts are registered per parent slot so that mapBindings can create child
     * bindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(30);
        // Slot 1, the frame container, receives layout_network_error at slot 8 and layout_error at
        // slot 9. The name, slot and layout id arrays are matched by position.
        INCLUDES.setIncludes(1
                , new String[]{"layout_network_error", "layout_error"}
                , new int[]{8, 9}
                , new int[]{LayoutIds.layoutNetworkError,
                        LayoutIds.layoutError});
        // Slot 6 receives item_teaser at slot 10.
        INCLUDES.setIncludes(6
                , new String[]{"item_teaser"}
                , new int[]{10}
                , new int[]{LayoutIds.itemTeaser});
        // Ids fill slots 7 and 11 to 29. Slots 0 to 6 are tagged views, and slots 8 to 10 are the
        // included bindings.
        VIEW_INDEXES.put(ViewIds.separator, 7);
        VIEW_INDEXES.put(ViewIds.scrollBottom, 11);
        VIEW_INDEXES.put(ViewIds.scrollTop, 12);
        VIEW_INDEXES.put(ViewIds.divider, 13);
        VIEW_INDEXES.put(ViewIds.statusText, 14);
        VIEW_INDEXES.put(ViewIds.centerRow, 15);
        VIEW_INDEXES.put(ViewIds.workoutTitleText, 16);
        VIEW_INDEXES.put(ViewIds.overlay, 17);
        VIEW_INDEXES.put(ViewIds.nameText, 18);
        VIEW_INDEXES.put(ViewIds.workoutIcon, 19);
        VIEW_INDEXES.put(ViewIds.workoutButtonsBottom, 20);
        VIEW_INDEXES.put(ViewIds.footerView, 21);
        VIEW_INDEXES.put(ViewIds.headerLayout, 22);
        VIEW_INDEXES.put(ViewIds.durationText, 23);
        VIEW_INDEXES.put(ViewIds.dayText, 24);
        VIEW_INDEXES.put(ViewIds.footerDivider, 25);
        VIEW_INDEXES.put(ViewIds.dateText, 26);
        VIEW_INDEXES.put(ViewIds.recyclerView, 27);
        VIEW_INDEXES.put(ViewIds.spacer, 28);
        VIEW_INDEXES.put(ViewIds.workoutButtonsTop, 29);
    }

    /**
     * All bits are set, so the first pass refreshes every expression view.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout frameContainer;

    private WorkoutPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (WorkoutButtons) bindings[29]
                , (WorkoutButtons) bindings[20]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[13]
                , (BaseSingleButtonBinding) bindings[9]
                , (ImageView) bindings[19]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[6]
                , (ItemActionBinding) bindings[8]
                , (NestedScrollView) bindings[12]
                , (NestedScrollView) bindings[11]
                , (View) bindings[7]
                , (RecyclerView) bindings[27]
                , (Space) bindings[28]
                , (WorkoutCardBinding) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[24]
                , (TextView) bindings[26]
                , (TextView) bindings[23]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (View) bindings[17]
                , (View) bindings[25]
                , (View) bindings[21]
        );
        // The seven tagged views (slots 0 to 6) get their layout tags cleared. Each included
        // binding is registered with setContainedBinding so it knows its parent binding.
        this.bodyLayout.setTag(null);
        setContainedBinding(this.errorLayout);
        this.rightIcon.setTag(null);
        this.leftRow.setTag(null);
        this.rightRow.setTag(null);
        // Slot 1 has no superclass field, so it is kept privately here to clear its tag.
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        setContainedBinding(this.networkErrorLayout);
        setContainedBinding(this.teaserLayout);
        this.statusText.setTag(null);
        this.topSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public WorkoutPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, INCLUDES, VIEW_INDEXES));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after the lock is released, so no child call runs while this
        // binding holds its own lock.
        if (this.networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.teaserLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, and both masks in executeBindings include it.
            dirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full refresh also rebuilds the included layouts.
        this.networkErrorLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        this.teaserLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == localFieldId) {
            // A non-Workout value fails the cast with ClassCastException; any other id returns
            // false.
            setViewModel((Workout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(Workout viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 marks a model change. It is set after the field is assigned, so the next
            // pass reads the new model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Workout viewModel = this.viewModel;
        String workoutImageUrl = null;
        boolean workoutIsActive = false;
        String workoutName = null;
        Date workoutDate = null;

        // 0x8: view model changed, 0x10: full rebind
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model, the name, date and image all stay null.
            if (viewModel != null) {
                workoutName = viewModel.getName();
                workoutDate = viewModel.getDate();
                workoutImageUrl = viewModel.getImage();
            }


            // A workout counts as active when it has a date. A model with a date shows the left
            // row and the top separator; a model without a date, or a null model, hides both.
            workoutIsActive = workoutDate != null;
        }
        // Same mask as the block above, so both blocks run together on a model change or a full
        // rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindings.loadImage(this.rightIcon, workoutImageUrl, null);
            ViewBindings.setVisible(this.leftRow, workoutIsActive);
            TextViewBindingAdapter.setText(this.statusText, workoutName);
            ViewBindings.setVisible(this.topSeparator, workoutIsActive);
        }
        // Included bindings are executed on every pass, even when this binding's own flags are 0.
        executeBindingsOn(this.networkErrorLayout);
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.teaserLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are handled, so this returns false for each id.
        return false;
    }
}
