/*
 * Declares the views of the paywall layout and the five variables it binds: title, subtitle, price
 * note, a sale offer and SKU pricing details. The constructor only stores the view references
 * handed to it; the variables are left for a subclass such as PaywallBindingImpl2 to set and to
 * read when it rebinds. Views are public final so screen code can reach each one directly, while
 * the variables are protected so they change only through the subclass's setters, which also mark
 * them dirty for the next binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.dionsegijn.konfetti.KonfettiView;

import app.product.ProductVariant;
import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public abstract class PaywallBinding2 extends ViewDataBinding {
    public final MaterialButton buyButton;
    public final NestedScrollView scrollView;
    public final ImageView topImage;
    public final ImageView bottomImage;
    public final ImageView closeImage;
    public final LinearLayout priceLayout;
    public final LinearLayout featuresLayout;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final RotateLoading loadingIndicator;
    public final Space spacer;
    public final MaterialTextView monthlyPriceView;
    public final MaterialTextView yearlyPriceView;
    public final MaterialTextView trialDaysView;
    public final MaterialTextView introPriceView;
    public final MaterialTextView regularPriceView;
    public final MaterialTextView discountView;
    public final MaterialTextView savingsView;
    public final MaterialTextView footnoteView;
    public final MaterialTextView legalView;
    public final KonfettiView confettiView;
    /**
     * These start as null until the matching setter runs; each holds the last value passed in,
     * read once per binding pass.
     */
    protected String title;
    protected String subtitle;
    protected String priceNote;
    protected ProductVariant.SaleProduct offer;
    protected SkuDetailsModel skuDetails;

    protected PaywallBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buyButton, NestedScrollView scrollView, ImageView topImage,
            ImageView bottomImage, ImageView closeImage, LinearLayout priceLayout,
            LinearLayout featuresLayout, MaterialTextView titleView,
            MaterialTextView subtitleView, RotateLoading loadingIndicator, Space spacer,
            MaterialTextView monthlyPriceView, MaterialTextView yearlyPriceView,
            MaterialTextView trialDaysView, MaterialTextView introPriceView,
            MaterialTextView regularPriceView, MaterialTextView discountView,
            MaterialTextView savingsView, MaterialTextView footnoteView,
            MaterialTextView legalView, KonfettiView confettiView) {
        // Argument order must match the slot order in the subclass constructor, because most views
        // share the MaterialTextView type and are matched by position alone.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.scrollView = scrollView;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.closeImage = closeImage;
        this.priceLayout = priceLayout;
        this.featuresLayout = featuresLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.loadingIndicator = loadingIndicator;
        this.spacer = spacer;
        this.monthlyPriceView = monthlyPriceView;
        this.yearlyPriceView = yearlyPriceView;
        this.trialDaysView = trialDaysView;
        this.introPriceView = introPriceView;
        this.regularPriceView = regularPriceView;
        this.discountView = discountView;
        this.savingsView = savingsView;
        this.footnoteView = footnoteView;
        this.legalView = legalView;
        this.confettiView = confettiView;
    }
}
