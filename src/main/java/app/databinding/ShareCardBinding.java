/*
 * Binding for a share card layout built from several root views, which routes two click sources to
 * a ShareView listener. The private constructor casts the mapped views, clears their tags and tags
 * the roots. It creates two IndexedClickListener instances with source ids 2 and 1, and
 * invalidateAll then sets bit 0x2 and requests a rebind. On that pass executeBindings attaches the
 * id-2 listener to the share button and the id-1 listener to the container. A click comes back
 * through onItemClick, which reads the current shareItem and calls onShareClick when it is set.
 * setVariable sends the shareListener id to setShareItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.resources.BindingIds;
import app.resources.ViewIds;
import pl.lanvovio.dietandtraining.ui.ShareView;

public class ShareCardBinding extends ShareBinding implements app.ui.click.IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the title and subtitle are found by id, landing in slots 4 and 5.
        viewIdMap.put(ViewIds.shareTitle, 4);
        viewIdMap.put(ViewIds.shareSubtitle, 5);
    }

    /**
     * Bit 0x1 marks a new share listener and bit 0x2 marks a full invalidation; both are guarded
     * by the lock on this.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout container;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    private ShareCardBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root becomes this binding's root. The parent receives the button from
        // slot 3, the card from slot 1, the title from slot 4, the subtitle from slot 5 and the
        // footer text from slot 0.
        super(bindingComponent, roots[0], 0, (Button) bindings[3], (MaterialCardView) bindings[1]
                , (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[0]);
        this.shareButton.setTag(null);
        this.shareCard.setTag(null);
        // The container in slot 2 has no field in the parent, so it is kept here for attaching its
        // click listener.
        this.container = (ConstraintLayout) bindings[2];
        this.container.setTag(null);
        this.footerText.setTag(null);

        // Uses the array form so every root, not just roots[0], is tagged with this binding.
        setRootTag(roots);
        // The index given here is the sourceId that onItemClick receives: 2 for the share button
        // and 1 for the container.
        firstClickListener = new app.ui.click.IndexedClickListener(this, 2);
        secondClickListener = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while the views are bound
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only when bit 0x2 is set. After invalidateAll the flags are 0x2, and 0x2 & 0x2 is
        // non-zero, so both listeners are attached; flags of 0x1 alone give 0 and skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.shareButton.setOnClickListener(this.firstClickListener);
            this.container.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing, so a pending 0x1 is overwritten by 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BindingIds.shareListener == variableId) {
            setShareItem((ShareView.Companion.Listener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShareItem(ShareView.Companion.Listener ShareListener) {
        // The field is written before the rebind request, so clicks handled afterwards read the
        // new listener.
        this.shareItem = ShareListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that the shareListener property changed.
        notifyPropertyChanged(BindingIds.shareListener);
        super.requestRebind();
    }

    // Both click sources forward to the same listener call.
    @Override
    public final void onItemClick(int sourceId, android.view.View source){
        switch(sourceId) {
            case 1:
            {
                // Reads the field once into a local so the null check and the call use the same
                // reference.
                ShareView.Companion.Listener shareItem = this.shareItem;
                if (shareItem != null) {
                    shareItem.onShareClick();
                }
                break;
            }
            case 2:
            {
                ShareView.Companion.Listener shareItem = this.shareItem;
                if (shareItem != null) {
                    shareItem.onShareClick();
                }
                break;
            }
        }
    }

    public ShareCardBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Six slots across all roots, filled by the View[] form of mapBindings.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
