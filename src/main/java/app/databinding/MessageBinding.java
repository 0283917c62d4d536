/*
 * Gives typed access to a message row's barrier and four text views, plus a protected Message
 * field for a subclass to bind. The constructor just stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.core.model.Message;

public abstract class MessageBinding extends ViewDataBinding {


    /**
     * A ConstraintLayout Barrier lines up with the furthest edge of the views it references, so it
     * moves as their text widths change.
     */
    public final Barrier barrier;

    public final TextView titleText;

    public final TextView bodyText;

    public final TextView dateText;

    public final TextView statusText;

    protected Message message;

    protected MessageBinding(Object _bindings, View _root, int _localFieldCount, Barrier barrier, TextView titleText, TextView bodyText, TextView dateText, TextView statusText) {
        super(_bindings, _root, _localFieldCount);
        this.barrier = barrier;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

}
