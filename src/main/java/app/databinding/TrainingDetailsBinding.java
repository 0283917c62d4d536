/*
 * Binds a training details screen into EquipmentDetailsBinding, including a toolbar layout
 * included inside it. mapBindings fills 29 slots: the root at 0, the included toolbar binding at 3
 * as declared in variableTable, and the views in viewIdMap at their listed slots. Slot 1 is the
 * only other slot not named in either table. Unlike the other bindings here, invalidation, pending
 * checks and execution all forward to the included toolbar binding, so the two are rebound
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ids.LayoutIds;
import app.ids.ViewIds;
import pl.lanvovio.dietandtraining.ui.trainings.live.details.LiveTrainingEquipmentView;
import pl.lanvovio.dietandtraining.ui.trainings.program.settings.pregnancy.PregnancyBoxView;

public class TrainingDetailsBinding extends EquipmentDetailsBinding {
    private static final IncludedLayouts variableTable;

    static {
        // The 29 matches the slot count passed to mapBindings. setIncludes says the view at index
        // 0, the root, contains an include tagged layout_toolbar, whose binding is inflated from
        // LayoutIds.layout_toolbar and placed in slot 3.
        variableTable = new IncludedLayouts(29);
        variableTable.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {LayoutIds.layout_toolbar});
    }

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 and 3 are missing from this map: 3 holds the include, and 1 is found without an
        // id.
        viewIdMap.put(ViewIds.loading, 2);
        viewIdMap.put(ViewIds.scroll_view, 4);
        viewIdMap.put(ViewIds.header_image, 5);
        viewIdMap.put(ViewIds.header_divider, 6);
        viewIdMap.put(ViewIds.stat_label, 7);
        viewIdMap.put(ViewIds.stat_value, 8);
        viewIdMap.put(ViewIds.extra_label, 9);
        viewIdMap.put(ViewIds.extra_value, 10);
        viewIdMap.put(ViewIds.details_text, 11);
        viewIdMap.put(ViewIds.space, 12);
        viewIdMap.put(ViewIds.primary_button, 13);
        viewIdMap.put(ViewIds.secondary_button, 14);
        viewIdMap.put(ViewIds.overlay, 15);
        viewIdMap.put(ViewIds.background, 16);
        viewIdMap.put(ViewIds.start_button, 17);
        viewIdMap.put(ViewIds.button_container, 18);
        viewIdMap.put(ViewIds.note_text, 19);
        viewIdMap.put(ViewIds.info_layout, 20);
        viewIdMap.put(ViewIds.cover_image, 21);
        viewIdMap.put(ViewIds.pregnancy_box, 22);
        viewIdMap.put(ViewIds.bottom_divider, 23);
        viewIdMap.put(ViewIds.equipment_title, 24);
        viewIdMap.put(ViewIds.equipment_view, 25);
        viewIdMap.put(ViewIds.equipment_divider, 26);
        viewIdMap.put(ViewIds.description_text, 27);
        viewIdMap.put(ViewIds.content_group, 28);
    }

    private final ConstraintLayout rootLayout;

    private long pendingFlags = -1L;

    private TrainingDetailsBinding(DataBindingComponent bindingController, View root, Object[] views) {
        // Arguments must follow the superclass parameter order. Slot 3 arrives as the
        // AppToolbarBinding created for the include, not as a plain view, and one local field slot
        // is reserved, unlike the 0 used elsewhere.
        super(bindingController, root, 1
            , (View) views[16]
            , (MaterialButton) views[17]
            , (Button) views[13]
            , (Button) views[14]
            , (FrameLayout) views[18]
            , (FrameLayout) views[1]
            , (Group) views[28]
            , (ImageView) views[21]
            , (ImageView) views[5]
            , (LinearLayout) views[20]
            , (NestedScrollView) views[4]
            , (PregnancyBoxView) views[22]
            , (View) views[15]
            , (View) views[2]
            , (Space) views[12]
            , (AppToolbarBinding) views[3]
            , (TextView) views[24]
            , (LiveTrainingEquipmentView) views[25]
            , (TextView) views[11]
            , (TextView) views[27]
            , (TextView) views[8]
            , (TextView) views[7]
            , (TextView) views[10]
            , (TextView) views[9]
            , (TextView) views[19]
            , (View) views[6]
            , (View) views[26]
            , (View) views[23]
        );
        // Clears the binding tags left on bottomContainer and the root.
        this.bottomContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Registers the included toolbar binding as contained by this one before setRootTag and
        // invalidateAll, so the child is linked before the first rebind request.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.pendingFlags = 0;
        }
        // Runs the toolbar's pending bindings within this same pass, after this binding's own flag
        // has been cleared.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar alone also counts as pending here.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; 2 is this binding's own
                // full-invalidate value.
                this.pendingFlags = 2;
        }
        // The toolbar is invalidated too, before the rebind request, so the next executeBindings
        // pass refreshes both bindings.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    public TrainingDetailsBinding(DataBindingComponent bindingController, View root) {
        this(bindingController, root, ViewDataBinding.mapBindings(bindingController, root, 29, variableTable, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
