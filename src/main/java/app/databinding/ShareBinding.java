/*
 * Gives typed access to a share card's button, card view and three text views. It also holds a
 * bindable listener, which subclasses set through setShareItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pl.lanvovio.dietandtraining.ui.ShareView;

public abstract class ShareBinding extends ViewDataBinding {

    @NonNull
    public final Button shareButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @Bindable
    protected ShareView.Companion.Listener shareItem;
    @NonNull
    public final MaterialCardView shareCard;
    @NonNull
    public final TextView titleText;

    protected ShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button shareButton
            , MaterialCardView shareCard
            , TextView titleText
            , TextView subtitleText
            , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
        this.shareCard = shareCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Only the abstract setter is declared here, so the subclass decides how the listener reaches
     * the views.
     */
    public abstract void setShareItem(ShareView.Companion.Listener listener);

}
