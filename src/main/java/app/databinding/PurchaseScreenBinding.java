/*
 * Declares typed references to the purchase screen's views: a buy button, a scroll view, images,
 * price texts, three benefit texts, four footer texts, a loading indicator and a confetti view. It
 * also holds bound data fields for a title, a price, a description, a sale product and SKU
 * details. No setters for those data fields appear in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nl.dionsegijn.konfetti.KonfettiView;


import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public abstract class PurchaseScreenBinding extends ViewDataBinding {

    /**
     * The five data fields start as null, and none of them is set in this class.
     */
    protected String title;

    protected String price;

    protected String description;

    protected app.product.ProductVariant.SaleProduct saleProduct;

    protected SkuDetailsModel skuDetails;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subheaderText;

    @NonNull
    public final RotateLoading loadingView;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final MaterialTextView benefitOne;

    @NonNull
    public final MaterialTextView benefitTwo;

    @NonNull
    public final MaterialTextView benefitThree;

    @NonNull
    public final TextView footerOne;
    @NonNull
    public final TextView footerTwo;
    @NonNull
    public final TextView footerThree;
    @NonNull
    public final TextView footerFour;

    @NonNull
    public final KonfettiView confettiView;

    /**
     * The constructor takes nineteen views by position; each prefixed parameter maps to the field
     * with the same name minus the prefix.
     */
    protected PurchaseScreenBinding(Object bindingComponent, View root, int localFieldCount, Button bBuyButton, NestedScrollView sScrollView, ImageView iHeroImage, ImageView iBadgeImage, LinearLayout lPriceContainer,
            TextView tHeaderText, TextView tSubheaderText, RotateLoading rLoadingView, Space sSpacer, TextView tPriceText, TextView tOldPriceText, MaterialTextView mtBenefitOne, MaterialTextView mtBenefitTwo, MaterialTextView mtBenefitThree,
            TextView tFooterOne, TextView tFooterTwo, TextView tFooterThree, TextView tFooterFour, KonfettiView kKonfettiView) {
        super(bindingComponent, root, localFieldCount);

        // The assignments run in the same order as the parameters, and every final field is
        // assigned exactly once, as Java requires.
        buyButton = bBuyButton;
        scrollView = sScrollView;
        heroImage = iHeroImage;
        badgeImage = iBadgeImage;
        priceContainer = lPriceContainer;
        headerText = tHeaderText;
        subheaderText = tSubheaderText;
        loadingView = rLoadingView;
        spacer = sSpacer;
        priceText = tPriceText;
        oldPriceText = tOldPriceText;
        benefitOne = mtBenefitOne;
        benefitTwo = mtBenefitTwo;
        benefitThree = mtBenefitThree;
        footerOne = tFooterOne;
        footerTwo = tFooterTwo;
        footerThree = tFooterThree;
        footerFour = tFooterFour;
        confettiView = kKonfettiView;
    }
 }
