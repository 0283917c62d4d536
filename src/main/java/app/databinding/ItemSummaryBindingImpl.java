/*
 * Shows one TrainingDay in a summary card. setItem stores the day and marks bit 0x1 dirty,
 * invalidateAll marks bit 0x2, and executeBindings reads the name, description and exercise count
 * and writes them into three text views. Six views are found by id into slots 4 to 9, while the
 * root (slot 0) and the three text views (slots 1 to 3) have no id map entry. A null item leaves
 * title and subtitle null and counts zero exercises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.training.TrainingDay;

public class ItemSummaryBindingImpl extends RecyclerCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppIds.ViewIds.summaryCardView, 4);
        viewIdMap.put(AppIds.ViewIds.summaryDivider, 5);
        viewIdMap.put(AppIds.ViewIds.actionLayout, 6);
        viewIdMap.put(AppIds.ViewIds.iconImage, 7);
        viewIdMap.put(AppIds.ViewIds.contentLayout, 8);
        viewIdMap.put(AppIds.ViewIds.recyclerView, 9);
    }

    private long dirtyFlags = -1L;
    private final TextView countText;
    private final TextView subtitleText;
    public ItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIdMap));
    }
    private ItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (LinearLayout) bindings[0]
            , (CardView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[3]
            , (View) bindings[5]
        );
        this.root.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        // titleText belongs to the superclass, filled from slot 3 in the constructor, and is
        // cleared the same way as the two local text views.
        this.titleText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean res = true;
        // Only the trainingDay id is accepted. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false without storing anything.
        if (AppIds.BindingIds.trainingDay == variableId) {
            setItem((TrainingDay) variable);
        }
        else {
            res = false;
        }
        return res;
    }

    public void setItem(TrainingDay Item) {
        super.viewModel = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; executeBindings tests it together with bit 0x2
            // from invalidateAll through the mask 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the change; then requestRebind() schedules the pass.
        notifyPropertyChanged(AppIds.BindingIds.trainingDay);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one synchronized block, so a setItem landing during
        // the pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTrainingSummary = null;
        java.lang.String itemName = null;
        int itemExercisesCount = 0;
        java.lang.String countTextResourcesGetQuantityStringItemExercisesCountItemHexandroidQuantityExercisesCountItemExercisesCount = null;
        TrainingDay item = super.viewModel;


        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.trainingSummary
                itemTrainingSummary = item.getDescription();
                // read item.name
                itemName = item.getName();
                // read item.exercisesCount
                itemExercisesCount = item.getExercisesCount();
            }


                // read countText.getResources().getQuantityString(R.plurals.exercisesCount, item.exercisesCount, item.exercisesCount)
                countTextResourcesGetQuantityStringItemExercisesCountItemHexandroidQuantityExercisesCountItemExercisesCount = countText.getResources().getQuantityString(AppIds.PluralIds.exercisesCount, itemExercisesCount, itemExercisesCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 test gates the writes, so the three texts change together in one pass.
            TextViewBindingAdapter.setText(this.countText, countTextResourcesGetQuantityStringItemExercisesCountItemHexandroidQuantityExercisesCountItemExercisesCount);
            TextViewBindingAdapter.setText(this.subtitleText, itemTrainingSummary);
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 rather than OR-ing; since the 0x3 mask covers this
                // bit, the next pass rereads all three values even if setItem was never called.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
