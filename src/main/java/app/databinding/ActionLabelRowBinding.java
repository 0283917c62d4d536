package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row with a label and a button (item_calendar_schedule_training), written from
 * ActionRowBinding's super call.
 */
public abstract class ActionLabelRowBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView actionLabel;

    protected ActionLabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, TextView actionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionLabel = actionLabel;
    }
}
