/*
 * Abstract holder for a card whose image view is a TopCropImageView, with a badge icon and title,
 * subtitle and footer texts; the constructor stores the six views as given and does nothing else.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pl.lanvovio.dietandtraining.ui.components.image.TopCropImageView;

public abstract class TopCropCardBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final TopCropImageView image;
    public final android.widget.ImageView badge;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView footerText;
    
    /**
     * The three texts share one type, so argument order alone decides which field each lands in.
     */
    protected TopCropCardBinding(Object component, android.view.View root, int layout, MaterialCardView card, TopCropImageView image, android.widget.ImageView badge, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView footerText) {
        super(component, root, layout);
        this.card = card;
        this.image = image;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
