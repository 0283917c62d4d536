/*
 * Binds a scrolling form with no data variables. It holds a header image, titles, six option cards
 * in two groups, an input field with a label and a submit button. mapBindings fills 33 slots: the
 * NestedScrollView root in slot 0 and the other 32 views by id. The constructor passes them to the
 * parent binding in that constructor's parameter order. After clearing the root's tag and
 * recording the binding on the root, it schedules a first pass that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScrollDietBindingImpl extends ScrollFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id maps to one slot of the binding array. Slot 0 belongs to the root, so these run
        // from 1 to 32, and the count 33 passed to mapBindings must stay one above the top slot.
        // Adding a view needs a new id entry here, a larger count and a matching constructor
        // argument.
        viewIdMap.put(app.ViewIds.contentLayout, 1);
        viewIdMap.put(app.ViewIds.headerImage, 2);
        viewIdMap.put(app.ViewIds.guideline, 3);
        viewIdMap.put(app.ViewIds.formTitle, 4);
        viewIdMap.put(app.ViewIds.formSubtitle, 5);
        viewIdMap.put(app.ViewIds.formDivider, 6);
        viewIdMap.put(app.ViewIds.optionsTitle, 7);
        viewIdMap.put(app.ViewIds.firstOptionCard, 8);
        viewIdMap.put(app.ViewIds.firstOptionLayout, 9);
        viewIdMap.put(app.ViewIds.firstOptionImage, 10);
        viewIdMap.put(app.ViewIds.firstOptionText, 11);
        viewIdMap.put(app.ViewIds.secondOptionCard, 12);
        viewIdMap.put(app.ViewIds.secondOptionLayout, 13);
        viewIdMap.put(app.ViewIds.secondOptionImage, 14);
        viewIdMap.put(app.ViewIds.secondOptionText, 15);
        viewIdMap.put(app.ViewIds.thirdOptionCard, 16);
        viewIdMap.put(app.ViewIds.thirdOptionLayout, 17);
        viewIdMap.put(app.ViewIds.thirdOptionImage, 18);
        viewIdMap.put(app.ViewIds.thirdOptionText, 19);
        viewIdMap.put(app.ViewIds.secondOptionsTitle, 20);
        // The fourth to sixth options have a card, a layout and a text but no image, unlike the
        // first three.
        viewIdMap.put(app.ViewIds.fourthOptionCard, 21);
        viewIdMap.put(app.ViewIds.fourthOptionLayout, 22);
        viewIdMap.put(app.ViewIds.fourthOptionText, 23);
        viewIdMap.put(app.ViewIds.fifthOptionCard, 24);
        viewIdMap.put(app.ViewIds.fifthOptionLayout, 25);
        viewIdMap.put(app.ViewIds.fifthOptionText, 26);
        viewIdMap.put(app.ViewIds.sixthOptionCard, 27);
        viewIdMap.put(app.ViewIds.sixthOptionLayout, 28);
        viewIdMap.put(app.ViewIds.sixthOptionText, 29);
        viewIdMap.put(app.ViewIds.inputField, 30);
        viewIdMap.put(app.ViewIds.inputLabel, 31);
        viewIdMap.put(app.ViewIds.submitButton, 32);
    }

    private long dirtyFlags = -1L;
    public ScrollDietBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewIdMap));
    }
    private ScrollDietBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the button
        // from slot 32 comes first and the scroll root from slot 0 appears near the end. Each cast
        // must match the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[6]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        // The constructor ends with invalidateAll so the binding is dirty before first use.
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Any variable id is reported as set; there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only zeroes the flags, under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
