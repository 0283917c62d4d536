/*
 * Base for MVP fragments, built from a layout resource id, that holds one dismiss listener and one
 * action listener. Callers set the listeners and subclasses read them through final accessors.
 * Each setter replaces any earlier listener, and each getter returns null until its listener is
 * set.
 */
package app.announcement;

import app.mvp.base.BaseMVPFragment;
import app.mvp.base.PageView;

public abstract class ListenerBaseFragment extends BaseMVPFragment implements PageView {
    private DismissListener dismissListener;
    private ActionListener actionListener;

    public ListenerBaseFragment(int layoutId) {
        super(layoutId);
    }

    public final ActionListener getActionListener() {
        return this.actionListener;
    }

    public final DismissListener getDismissListener() {
        return this.dismissListener;
    }

    public final void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public final void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
