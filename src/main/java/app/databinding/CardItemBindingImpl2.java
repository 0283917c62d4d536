/*
 * Binds a card item layout whose root is a LinearLayout. The static map turns fourteen view ids
 * into slots 1 to 14, mapBindings fills a 15-slot array from the view tree, and the constructor
 * hands the slots to DetailCardBinding in that class's parameter order. No value is stored from
 * setVariable, executeBindings only clears the dirty flag, and hasPendingBindings reports true
 * from invalidateAll until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class CardItemBindingImpl2 extends DetailCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Each id gets its own slot; slot 0 holds the root, which is read back below as a
        // LinearLayout.
        viewIdMap.put(AppIds.ViewIds.nameText, 1);
        viewIdMap.put(AppIds.ViewIds.cardView, 2);
        viewIdMap.put(AppIds.ViewIds.rootLayout, 3);
        viewIdMap.put(AppIds.ViewIds.fourthDivider, 4);
        viewIdMap.put(AppIds.ViewIds.imageView, 5);
        viewIdMap.put(AppIds.ViewIds.valueText, 6);
        viewIdMap.put(AppIds.ViewIds.dateText, 7);
        viewIdMap.put(AppIds.ViewIds.labelText, 8);
        viewIdMap.put(AppIds.ViewIds.thirdDivider, 9);
        viewIdMap.put(AppIds.ViewIds.noteText, 10);
        viewIdMap.put(AppIds.ViewIds.secondDivider, 11);
        viewIdMap.put(AppIds.ViewIds.unitText, 12);
        viewIdMap.put(AppIds.ViewIds.firstDivider, 13);
        viewIdMap.put(AppIds.ViewIds.timeText, 14);
    }

    /**
     * Starts as -1L, all bits set, so a pending pass is reported even before invalidateAll in the
     * constructor narrows it to 1.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout4;
    public CardItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includes, viewIdMap));
    }
    private CardItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of numeric order to fit the superclass parameters. For example, the
        // four dividers go in as slots 13, 11, 9 and 4, which the map gives to the first, second,
        // third and fourth divider ids.
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[3]
            , (CardView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (MaterialTextView) bindings[8]
            , (TextView) bindings[12]
            , (MaterialTextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (View) bindings[13]
            , (View) bindings[11]
            , (View) bindings[9]
            , (View) bindings[4]
        );
        // Slot 0 is the layout root, and its tag is cleared once mapBindings has read it.
        this.rootLayout4 = (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);

        // setRootTag ties the root view to this binding; invalidateAll then marks it dirty and
        // requests the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean res = true;
        return res;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
