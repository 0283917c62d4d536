/*
 * Shows one Workout in a header card. The image path goes to the image loader, the name and
 * subtitle go to text views, and the exercise count goes to a plural-formatted label. setItem
 * stores the workout, raises bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the lock, reads the workout when either bit
 * is set, and writes all four views together. The header title, divider and content layout are
 * mapped but not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.training.Workout;

public class ItemHeaderBindingImpl extends ItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These three views get slots 5 to 7. Slots 0 to 4 come from the layout's binding tags,
        // with the CardView root at 0, so the mapBindings count is 8.
        viewIdMap.put(app.ViewIds.contentLayout, 5);
        viewIdMap.put(app.ViewIds.headerTitle, 6);
        viewIdMap.put(app.ViewIds.headerDivider, 7);
    }

    // 0x1: item changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;
    public ItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private ItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: the content layout from slot 5 is
        // passed first as rootLayout, and the root card from slot 0 comes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Only the five views taken from binding tags have their tags cleared.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the workout variable id is accepted and routed to setItem. A value that is not
            // a Workout throws ClassCastException at the cast.
            if (app.BindingIds.workout == variableId) {
                setItem((Workout) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Workout Workout) {
        this.item = Workout;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BindingIds.workout);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String workoutName = null;
        int workoutCount = 0;
        java.lang.String workoutImagePath = null;
        java.lang.String workoutDescription = null;
        app.training.Workout workout = this.item;
        java.lang.String javaLangStringWorkoutCountCountText = null;

        // With a null workout the count stays 0, so the plural lookup still runs and yields the
        // form for zero with 0 formatted in. Example: a workout with 3 exercises selects the
        // quantity-3 plural form and fills its placeholder with 3.
        if ((dirtyFlags & 0x3L) != 0) {
                if (workout != null) {
                    workoutName = workout.getName();
                    workoutCount = workout.getExercisesCount();
                    workoutImagePath = workout.getImage();
                    workoutDescription = workout.getSubtitle();
                }

            android.content.res.Resources countTextResources = countText.getResources();
            int androidPluralsItems = app.PluralIds.itemCount;
            // the result of this first lookup is discarded
            countTextResources.getQuantityString(androidPluralsItems, workoutCount, workoutCount);
            javaLangStringWorkoutCountCountText = countText.getResources().getQuantityString(androidPluralsItems, workoutCount, workoutCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When no workout is set, loadImage receives a null path and the text views receive
            // null strings.
            app.bindings.ViewBindings.loadImage(this.imageView, workoutImagePath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, workoutDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, javaLangStringWorkoutCountCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, workoutName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
