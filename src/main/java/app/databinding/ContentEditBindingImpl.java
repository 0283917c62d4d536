/*
 * Binds an action-bar layout whose FrameLayout root holds a title, subtitle, input field,
 * container, message, footer, close button and action button, with no bound variables. mapBindings
 * fills nine slots using the id table. The private constructor hands slots 1 to 8 to
 * ActionBarBinding and keeps the root, and the dirty flag only records that a rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;

public class ContentEditBindingImpl extends ActionBarBinding  {



    private final FrameLayout frameLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // These slot numbers must agree with the casts in the private constructor: actionBarButton
        // is slot 8 and is cast to Button, and actionBarInput is slot 4 and is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.actionBarSubtitle, 1);
        sViewsWithIds.put(ViewIds.actionBarTitle, 2);
        sViewsWithIds.put(ViewIds.actionBarContainer, 3);
        sViewsWithIds.put(ViewIds.actionBarInput, 4);
        sViewsWithIds.put(ViewIds.actionBarFooter, 5);
        sViewsWithIds.put(ViewIds.actionBarMessage, 6);
        sViewsWithIds.put(ViewIds.actionBarClose, 7);
        sViewsWithIds.put(ViewIds.actionBarButton, 8);
    }


    private ContentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ActionBarBinding takes the title before the subtitle, so slot 2 precedes slot 1, and the
        // message (slot 6) precedes the footer (slot 5).
        super(bindingComponent, root, 0, (Button)bindings[8], (ImageButton)bindings[7], (EditText)bindings[4], (LinearLayout)bindings[3], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[6], (TextView)bindings[5]);
        this.mDirtyFlags = -1L;
        this.frameLayout = (FrameLayout)bindings[0];
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the single pending bit and schedules a rebind. executeBindings then clears it without
     * touching any view.
     */
    public void invalidateAll() {

        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();

    }


    public ContentEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
