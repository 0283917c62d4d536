/*
 * Builds the exercise player binding from an inflated view tree and keeps the title text in step
 * with the current exercise. The constructor uses mapBindings to collect the root, the title view
 * and three included layouts into a 12-slot array. It then passes them to the parent, links the
 * included bindings as children and calls invalidateAll. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits under the lock, sets the
 * title when bit 0x8 or 0x20 is set, and always hands the three children their pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pl.lanvovio.dietandtraining.core.common.PlayerController;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity;

import res.BindingIds;
import res.LayoutIds;
import res.ViewIds;

public class ExercisePlayerBindingImpl extends ExercisePlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The twelve slots are: 0 the root, 1 the title text, 2 to 4 the included layouts, and 5
        // to 11 the id-only views below. The first argument 0 to setIncludes means the includes
        // sit directly under the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 2, the subtitles layout, goes to nextExercise, and slot 3, the next exercise layout,
        // to exerciseDetails. Slot 4, the pause options layout, is cast to ButtonBarBinding2. The
        // three include arrays must stay in the same order.
        sIncludes.setIncludes(
            0,
            new String[] {"layout_player_subtitles", "view_next_exercise", "layout_player_pause_options"},
            new int[] {2, 3, 4},
            new int[] {LayoutIds.layout_player_subtitles, LayoutIds.view_next_exercise, LayoutIds.layout_player_pause_options});
        // These views have an id but no binding expression. mapBindings stores each one at the
        // index given here, and the constructor casts it from that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.player_controller, 5);
        sViewsWithIds.put(ViewIds.count_text, 6);
        sViewsWithIds.put(ViewIds.previous_button, 7);
        sViewsWithIds.put(ViewIds.next_button, 8);
        sViewsWithIds.put(ViewIds.player_view, 9);
        sViewsWithIds.put(ViewIds.controls_layout, 10);
        sViewsWithIds.put(ViewIds.player_frame, 11);
    }

    /**
     * A bit set of pending changes: 0x8 marks a new exercise and 0x20 a full invalidation. The
     * initial -1 sets every bit until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ExercisePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ExercisePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, which sizes ViewDataBinding's table of observed fields.
        // The argument order must follow the parent constructor's parameter list: bindings[8]
        // becomes nextButton, bindings[0] becomes rootLayout and bindings[1] becomes titleText.
        super(bindingComponent, root, 3
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[7]
            , (ButtonBarBinding2) bindings[4]
            , (ExerciseGroupBinding) bindings[2]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (PlayerController) bindings[5]
            , (StyledPlayerView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (ExerciseDetailsBinding) bindings[3]
            );
        // setContainedBinding makes this binding the parent of each included binding. A rebind
        // requested inside a child is then routed up and run from this binding's executeBindings.
        this.setContainedBinding(subtitles);
        this.setContainedBinding(nextExercise);
        // Clears the tags the layout processor put on the bound views. setRootTag then stores this
        // binding on the root so DataBindingUtil can find it from the view.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setContainedBinding(exerciseDetails);
        setRootTag(root);

        // invalidate all binding fields and request rebind
        invalidateAll();
    }

    // to check for rebind requests of any dynamic binding field
    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock the setters use, then asks each child. A change
        // queued only in an included layout still counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nextExercise.hasPendingBindings()) {
            return true;
        }
        if (exerciseDetails.hasPendingBindings()) {
            return true;
        }
        if (subtitles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BindingIds.item routes to setDetails and BindingIds.group routes to setGroup. Any other
        // id leaves the binding unchanged and returns false, telling the caller this layout has no
        // such variable.
        if (BindingIds.item == variableId) {
            setDetails((ExerciseDetailsEntity) variable);
        }
        else if (BindingIds.group == variableId) {
            setGroup((ExerciseGroupEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetails(@Nullable ExerciseDetailsEntity Details) {
        this.exercise = Details;
        synchronized(this) {
            // OR keeps bits that are already pending. For example, a pending 0x20 becomes 0x28,
            // and executeBindings still sees the full invalidation.
            mDirtyFlags |= 0x8L;
        }
        // Notifies with the same item id that setVariable matches for this setter.
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setGroup(@Nullable ExerciseGroupEntity Group) {
        this.group = Group;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here, because executeBindings tests 0x20 in the same mask
            // as the exercise bit. The children are invalidated next so their own next pass
            // redraws everything.
            mDirtyFlags = 0x20L;
        }
        nextExercise.invalidateAll();
        exerciseDetails.invalidateAll();
        subtitles.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseDetailsEntity exercise = this.exercise;
        java.lang.String exerciseTitle = null;
        // 0x28 is 0x20 | 0x8. After a setDetails call alone the flags are 0x8, and 0x8 & 0x28 =
        // 0x8, so the title is refreshed.
        if ((dirtyFlags & 0x28L) != 0) {



                // A null exercise leaves exerciseTitle null, and setText receives that null, which
                // empties the title.
                if (exercise != null) {
                    // read exercise.title
                    exerciseTitle = exercise.getTitle();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, exerciseTitle);
        }
        // Runs on every pass whatever the flags. ViewDataBinding skips a child that has nothing
        // pending.
        ViewDataBinding.executeBindingsOn(nextExercise);
        ViewDataBinding.executeBindingsOn(exerciseDetails);
        ViewDataBinding.executeBindingsOn(subtitles);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
