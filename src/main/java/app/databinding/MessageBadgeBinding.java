/*
 * Gives typed access to the container and message text of the message badge layout and inflates
 * it. Both inflate methods end in ViewDataBinding.inflateInternal with no parent and attachToRoot
 * false, so the returned root is never attached and gets no layout parameters from a parent; the
 * caller must add it to a hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ids.LayoutIds;

public abstract class MessageBadgeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialTextView messageText;

    protected MessageBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, MaterialTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.messageText = messageText;
    }

    /**
     * Uses the default component, which is null unless the app has installed one.
     */
    @NonNull
    public static MessageBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (MessageBadgeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.message_badge, null, false, component);
    }
}
