/*
 * Holds the views of a purchase screen, among them a buy button, a scroll view, three images, two
 * linear layouts, a loading indicator, a spacer, many text views and a confetti view. It also
 * holds the values the screen shows: a sale-product page state, title, subtitle and price strings,
 * and SKU details. The constructor only stores the views. The value fields are protected, so
 * subclasses or classes in this package assign them and push them to the views.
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

import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;
import app.product.ProductVariant;

public abstract class PurchaseBinding extends ViewDataBinding {


    public final MaterialButton buyButton;

    public final NestedScrollView scrollView;

    public final ImageView imageLeft;

    public final ImageView imageCenter;

    public final ImageView imageRight;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final MaterialTextView priceView;

    public final MaterialTextView subtitleView;

    public final RotateLoading loadingView;

    /**
     * A Space widget draws nothing and only takes up room in the layout.
     */
    public final Space spacer;

    public final MaterialTextView descriptionView;

    public final MaterialTextView featureView;

    public final MaterialTextView benefitView;

    public final MaterialTextView headerView;

    public final MaterialTextView footerView;

    public final MaterialTextView noteView;

    public final MaterialTextView hintView;

    public final MaterialTextView tipView;

    public final MaterialTextView extraView;

    public final KonfettiView konfettiView;

    /**
     * The five value fields start null. Because they are objects, any code that reads them must
     * handle null until a value is assigned.
     */
    protected ProductVariant.SaleProduct pageState;

    protected String titleText;

    protected String subtitleText;

    protected String priceText;

    protected SkuDetailsModel skuDetails;


    /**
     * Stores the views strictly by position. Many arguments share the MaterialTextView type, so a
     * caller that reorders them still compiles but puts text into the wrong views.
     */
    protected PurchaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton buyButton, NestedScrollView scrollView, ImageView imageLeft, ImageView imageCenter, ImageView imageRight, LinearLayout layoutFirst, LinearLayout layoutSecond, MaterialTextView priceView, MaterialTextView subtitleView, RotateLoading loadingView, Space spacer, MaterialTextView descriptionView, MaterialTextView featureView, MaterialTextView benefitView, MaterialTextView headerView, MaterialTextView footerView, MaterialTextView noteView, MaterialTextView hintView, MaterialTextView tipView, MaterialTextView extraView, KonfettiView konfettiView) {
        super(bindingComponent, root, localFieldCount);
        this.buyButton = buyButton;
        this.scrollView = scrollView;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.loadingView = loadingView;
        this.spacer = spacer;
        this.descriptionView = descriptionView;
        this.featureView = featureView;
        this.benefitView = benefitView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.noteView = noteView;
        this.hintView = hintView;
        this.tipView = tipView;
        this.extraView = extraView;
        this.konfettiView = konfettiView;
    }





}
