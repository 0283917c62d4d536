/*
 * Abstract binding for a feed entry that exposes three cards, an image and six text views. It
 * keeps an article and a click listener for a concrete subclass to apply through the abstract
 * setters. The constructor only stores the views; its parameters come cards first, then the image
 * and texts, then the labels, which differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import fitness.model.ProfileData;
import pl.lanvovio.dietandtraining.ui.FeedView;

public abstract class FeedLayoutBinding extends ViewDataBinding {

    public final TextView label1;
    public final TextView label2;
    public final TextView label3;

    public final ImageView image;
    public final TextView title;
    public final TextView subtitle1;
    public final TextView subtitle2;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;

    /**
     * Holds the article and the listener for subclasses; no getters are declared here.
     */
    protected ProfileData.Article callbacks;
    protected FeedView.Companion.FeedListener clickListener;

    protected FeedLayoutBinding(Object view, View root, int localFieldCount, MaterialCardView card1,  MaterialCardView card2,  MaterialCardView card3, ImageView image, TextView title, TextView subtitle1, TextView subtitle2, TextView label1, TextView label2, TextView label3) {
        super(view, root, localFieldCount);

        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;

        this.image = image;
        this.title = title;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;

        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    public abstract void setCallbacks(ProfileData.Article item);

    public abstract void setClickListener(FeedView.Companion.FeedListener feedListener);
}
