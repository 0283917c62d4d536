/*
 * Concrete card binding that fills the card from a TrainingDay. setItem stores the day and sets
 * bit 0. invalidateAll sets bit 1 instead, which forces the same write without a new item. Either
 * call schedules executeBindings, which reads the name, exercise count, image and description and
 * pushes them into the value, count, image and subtitle views. Slots 0 to 4 hold the views whose
 * tags the constructor clears; slots 5 to 10 come from the static id map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import res.BindingIds;
import res.PluralIds;
import res.ViewIds;
import app.training.TrainingDay;

public class ExerciseCardImplBinding extends ExerciseCardBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: item changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    private final LinearLayout rowLayout;

    public ExerciseCardImplBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 4 are the root row, image, value, count and subtitle views, and 5 to
        // 10 are filled through the id map in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ExerciseCardImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the static id map: 7 is the content ConstraintLayout, 6 the card, 10
        // the icon, 8 the title, 9 the divider and 5 the detail text. Only the image view and
        // three of the text views have data written to them.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (CardView) bindings[6], (AppCompatImageView) bindings[1], (ImageView) bindings[10], (TextView) bindings[8], (TextView) bindings[4], (MaterialTextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[9]);
        this.imageView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rowLayout = linearLayout;
        linearLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String valueTextValue = null;
        String countTextTextValue;
        long dirtyFlags;
        // The flags are read and reset under the lock before any work begins. A setItem that runs
        // during this pass sets a new bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass uses one day even if setItem
        // replaces it in the meantime.
        TrainingDay trainingDay = this.item;
        int exercisesCount = 0;
        String trainingSummary = null;
        String image = null;
        // Mask 3 covers bit 0 (new item) and bit 1 (full rebind), and the initial -1 also passes
        // it. With a null item the count stays 0 and the strings stay null, so the views are
        // cleared and the plural form for zero is used.
        if ((dirtyFlags & 3) != 0) {
            if (trainingDay != null) {
                valueTextValue = trainingDay.getName();
                exercisesCount = trainingDay.getExercisesCount();
                image = trainingDay.getImage();
                trainingSummary = trainingDay.getDescription();
            }
            // Picks the plural form for exercisesCount and formats the same count into it; for
            // example, a day with 3 exercises gets the resource's form for 3, with 3 substituted.
            countTextTextValue = this.countText.getResources().getQuantityString(PluralIds.exercises, exercisesCount, new Object[]{Integer.valueOf(exercisesCount)});
            countTextTextValue = this.countText.getResources().getQuantityString(PluralIds.exercises, exercisesCount, new Object[]{Integer.valueOf(exercisesCount)});
        } else {
            valueTextValue = null;
            countTextTextValue = null;
            trainingSummary = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The image string is passed to loadImage with null as the third argument; with a null
            // item the image is null.
            ViewBindings.loadImage(this.imageView, image, null);
            TextViewBindingAdapter.setText(this.subtitleText, trainingSummary);
            TextViewBindingAdapter.setText(this.countText, countTextTextValue);
            TextViewBindingAdapter.setText(this.valueText, valueTextValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full rebind, separate from bit 0, which setItem sets.
            // executeBindings handles either bit the same way through mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingIds.trainingDay is accepted; any other id returns false and leaves the item
        // unchanged. The cast is unchecked, so a value of another type under this id throws
        // ClassCastException.
        if (BindingIds.trainingDay != variableId) {
            variableSet = false;
        } else {
            setItem((TrainingDay) variable);
        }
        return variableSet;
    }

    @Override
    public void setItem(TrainingDay item) {
        this.item = item;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // flags, so the change cannot fall between that read and the reset.
            this.dirtyFlags |= 1;
        }
        // Property listeners are notified first, and then a rebind is scheduled so that
        // executeBindings applies bit 0.
        notifyPropertyChanged(BindingIds.trainingDay);
        super.requestRebind();
    }

    static {
        // Only views that get no data have id entries. Each slot number must match the cast at
        // that index in the private constructor; for example, the card at slot 6 is cast to
        // CardView.
        sViewsWithIds.put(ViewIds.detail_text, 5);
        sViewsWithIds.put(ViewIds.card, 6);
        sViewsWithIds.put(ViewIds.content_layout, 7);
        sViewsWithIds.put(ViewIds.item_title, 8);
        sViewsWithIds.put(ViewIds.divider, 9);
        sViewsWithIds.put(ViewIds.icon, 10);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
