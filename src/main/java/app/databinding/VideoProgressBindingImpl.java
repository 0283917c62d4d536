/*
 * Binds a video intro layout with a video view, a guideline, title and message text views, and a
 * button bar holding cancel and confirm buttons and a circular progress indicator. All eight are
 * found by id into slots 1 to 8, with the ConstraintLayout root in slot 0. The constructor hands
 * the eight views to VideoIntroBinding in its parameter order and keeps the root itself.
 * setVariable accepts any id without storing it, and a pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public class VideoProgressBindingImpl extends VideoIntroBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppIds.ViewIds.videoView, 1);
        viewIdMap.put(AppIds.ViewIds.guideline, 2);
        viewIdMap.put(AppIds.ViewIds.videoTitleText, 3);
        viewIdMap.put(AppIds.ViewIds.buttonBar, 4);
        viewIdMap.put(AppIds.ViewIds.progressIndicator, 5);
        viewIdMap.put(AppIds.ViewIds.cancelButton, 6);
        viewIdMap.put(AppIds.ViewIds.videoConfirmButton, 7);
        viewIdMap.put(AppIds.ViewIds.messageText, 8);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    public VideoProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array is sized 9: one slot for the root plus the eight ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIdMap));
    }
    private VideoProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the confirm button (slot 7) before the cancel button (slot 6), so
        // swapping these two casts would swap the two button fields.
        super(bindingComponent, view, 0
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (Guideline) bindings[2]
            , (LinearLayoutCompat) bindings[4]
            , (CircularProgressIndicator) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (VideoView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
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
            // Any non-zero value is enough, since hasPendingBindings() only tests for zero.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
