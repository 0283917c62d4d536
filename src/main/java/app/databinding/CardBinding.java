/*
 * Holds final references to the views of a card layout: a root constraint layout, the card, two
 * images, six text views (two of them MaterialTextView) and four divider views. The constructor
 * only hands the root and field count on to ViewDataBinding and stores each view. Subclasses
 * decide which mapped view goes into which parameter, so the parameter order is the contract they
 * must match.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final MaterialTextView subtitleText;
    public final TextView detailText;
    public final MaterialTextView captionText;
    public final TextView valueText;
    public final TextView unitText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    /**
     * Each parameter is stored into the field of the same name with no null check, so a subclass
     * that passes null leaves that field null.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , CardView cardView
        , AppCompatImageView imageView
        , ImageView badgeImage
        , TextView titleText
        , MaterialTextView subtitleText
        , TextView detailText
        , MaterialTextView captionText
        , TextView valueText
        , TextView unitText
        , View divider1
            , View divider2
            , View divider3
            , View divider4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }
}
