/*
 * Binds the paywall layout from a sale product and SKU pricing details. setPromotion and
 * setSkuDetails store their values, OR in bits 0x2 and 0x8 and request a rebind, while
 * invalidateAll sets bit 0x20 for a full pass. executeBindings takes a copy of the flags and
 * clears them under the lock. It then derives visibility flags and formatted texts only for the
 * groups whose bits are set, and writes each group of views under its own mask. Bits 0x40 to 0x200
 * live only in that copy and record what the null checks on the promotion texts found.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.dionsegijn.konfetti.KonfettiView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.ext.SkuTextFormatter;
import app.product.ProductVariant;
import resources.BR;
import resources.StringIds;
import resources.ViewIds;

import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public class PaywallBindingImpl extends PurchaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 13 to 20 come from these ids. Slot 0 is the scroll view root, and slots 1 to 12 are
     * not listed here, so they are resolved from the layout's binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.konfetti, 13);
        viewsWithIds.put(ViewIds.imageTop, 14);
        viewsWithIds.put(ViewIds.imageBottom, 15);
        viewsWithIds.put(ViewIds.spaceBottom, 16);
        viewsWithIds.put(ViewIds.loadingIndicator, 17);
        viewsWithIds.put(ViewIds.layoutSecond, 18);
        viewsWithIds.put(ViewIds.labelText, 19);
        viewsWithIds.put(ViewIds.buttonAction, 20);
    }

    public PaywallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: indexes 0 through 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private PaywallBindingImpl(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The argument order must follow the base constructor. For example, slot 20 is passed
        // first as the MaterialButton, and slot 0, the NestedScrollView root, is passed second.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[20]
                , (NestedScrollView) bindings[0]
                , (ImageView) bindings[14]
                , (ImageView) bindings[1]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[18]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[11]
                , (RotateLoading) bindings[17]
                , (Space) bindings[16]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[19]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[4]
                , (KonfettiView) bindings[13]
        );
        this.scrollView.setTag(null);
        this.imageCenter.setTag(null);
        this.layoutFirst.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.featureView.setTag(null);
        this.benefitView.setTag(null);
        this.headerView.setTag(null);
        this.footerView.setTag(null);
        this.hintView.setTag(null);
        this.tipView.setTag(null);
        this.extraView.setTag(null);
        setRootTag(root);
        // This starts a full pass, so the underline links, which are written only under bit 0x20,
        // are set at least once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Neither setter sets 0x20: setPromotion sets only 0x2 and setSkuDetails only 0x8. So
            // this method is the only path that reaches the underline-link step.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Five variable ids are accepted, and unknown ids return false. Each cast throws
        // ClassCastException on a value of the wrong type.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.promotion == variableId) {
            setPromotion((ProductVariant.SaleProduct) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.skuDetails == variableId) {
            setSkuDetails((SkuDetailsModel) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrice(String Price) {
        this.titleText = Price;
    }
    public void setSubtitle(String Subtitle) {
        this.subtitleText = Subtitle;
    }
    public void setPromotion(ProductVariant.SaleProduct Promotion) {
        this.pageState = Promotion;
        synchronized(this) {
            // Bit 0x2 selects the promotion-derived texts and visibilities, and it is part of
            // masks 0x22 and 0x2a.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.priceText = Title;
    }
    public void setSkuDetails(SkuDetailsModel SkuDetails) {
        this.skuDetails = SkuDetails;
        synchronized(this) {
            // Bit 0x8 selects the price texts, and it is part of masks 0x28 and 0x2a.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.skuDetails);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one pair of values.
        ProductVariant.SaleProduct promotion = this.pageState;
        SkuDetailsModel skuDetails = this.skuDetails;
        String longDescription = null;
        String productCardTitle = null;
        String shortDescription = null;
        String promotionPercentageText = null;
        String unitPriceText = null;
        String descriptionText = null;
        String fullPriceText = null;
        String introductoryPriceText = null;
        boolean longDescriptionMissing = false;
        boolean productCardTitleMissing = false;
        boolean noTrial = false;

        // 0x2a is the union of the promotion, SKU and full-pass bits, so any change enters this
        // block. The inner masks 0x22 and 0x28 then narrow the work.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                int trialDuration = 0;
                if (promotion != null) {
                    longDescription = promotion.getLongDescription();
                    productCardTitle = promotion.getProductCardTitle();
                    shortDescription = promotion.getShortDescription();
                    trialDuration = promotion.getTrialDuration();
                }
                // With a null promotion every value keeps its default. Both text checks then see
                // null, and noTrial is true because trialDuration stays 0.
                longDescriptionMissing = longDescription == null;
                productCardTitleMissing = productCardTitle == null;
                noTrial = trialDuration == 0;
                // mark which isEmpty() checks below have to run
                if (longDescriptionMissing) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                if (productCardTitleMissing) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            // These amounts stay 0.0 when no SKU details are set. On a promotion-only pass they
            // are not used, because the 0x28 steps are skipped.
            double priceWithoutCurrency = 0.0;
            double introductoryPriceWithoutCurrency = 0.0;
            if ((dirtyFlags & 0x28L) != 0) {
                int promotionPercentage = 0;
                if (skuDetails != null) {
                    priceWithoutCurrency = skuDetails.priceWithoutCurrency();
                    promotionPercentage = skuDetails.calculatePromotionPercentage();
                    introductoryPriceWithoutCurrency = skuDetails.introductoryPriceWithoutCurrency();
                }
                // The percentage is formatted with featureView's resources. With null SKU details
                // the argument is 0.
                promotionPercentageText = this.featureView.getResources().getString(StringIds.promotionPercentage, promotionPercentage);
            }
            // The currency code is read outside the 0x28 check because unitPriceText below needs
            // it on a promotion-only change too.
            String priceCurrencyCode = null;
            if (skuDetails != null) {
                priceCurrencyCode = skuDetails.getPriceCurrencyCode();
            }
            // Both calls take the promotion and the SKU details together, so they are recomputed
            // whenever either variable changes.
            Double pricePerUnit = SkuTextFormatter.pricePerUnit(promotion, skuDetails);
            descriptionText = SkuTextFormatter.formatDescription(promotion, skuDetails);
            if ((dirtyFlags & 0x28L) != 0) {
                Resources resources = this.footerView.getResources();
                int priceFormat = StringIds.priceFormat;
                // Both price strings share priceFormat, with the currency code as the first
                // argument and the amount as the second. For example, "EUR" and 9.99 fill the
                // first and second placeholders.
                fullPriceText = resources.getString(priceFormat, priceCurrencyCode, priceWithoutCurrency);
                introductoryPriceText = this.benefitView.getResources().getString(priceFormat, priceCurrencyCode, introductoryPriceWithoutCurrency);
            }
            // pricePerUnit is a boxed Double and is passed to the format as is.
            unitPriceText = this.hintView.getResources().getString(StringIds.priceFormat, priceCurrencyCode, pricePerUnit);
        }

        // The ternary binds more loosely than &&, so isEmpty runs only when bit 0x100 was set
        // above and the title is non-null. In every other case the result is false. The next line
        // follows the same rule with 0x40.
        boolean productCardTitleEmpty = (dirtyFlags & 0x100L) != 0 && productCardTitle != null ? productCardTitle.isEmpty() : false;
        boolean longDescriptionEmpty = (dirtyFlags & 0x40L) != 0 && longDescription != null ? longDescription.isEmpty() : false;
        boolean productCardTitleVisible = false;
        boolean longDescriptionVisible = false;
        if ((dirtyFlags & 0x22L) != 0) {
            // A text counts as visible only when it is both non-null and non-empty. For example, a
            // title of "" gives missing false and empty true, so visible is false.
            productCardTitleVisible = !(productCardTitleMissing || productCardTitleEmpty);
            longDescriptionVisible = !(longDescriptionMissing || longDescriptionEmpty);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // The centre image and the first layout are shown only when the promotion has no
            // trial. That includes the case where no promotion is set, since trialDuration then
            // stays 0.
            ViewBindings.setVisible(this.imageCenter, noTrial);
            ViewBindings.setVisible(this.layoutFirst, noTrial);
            ViewBindings.setVisible(this.headerView, productCardTitleVisible);
            TextViewBindingAdapter.setText(this.headerView, productCardTitle);
            // tipView's visibility follows the long description, while its text, set below, comes
            // from formatDescription under the wider 0x2a mask.
            ViewBindings.setVisible(this.tipView, longDescriptionVisible);
            TextViewBindingAdapter.setText(this.extraView, shortDescription);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full pass reaches this step. The three link texts are set from string
            // resources here and are left alone by later setter calls.
            ViewBindings.setUnderlineText(this.priceView, this.priceView.getResources().getString(StringIds.paywallLinkPrimary));
            ViewBindings.setUnderlineText(this.subtitleView, this.subtitleView.getResources().getString(StringIds.paywallLinkSecondary));
            ViewBindings.setUnderlineText(this.descriptionView, this.descriptionView.getResources().getString(StringIds.paywallLinkTertiary));
        }
        // These three texts depend only on the SKU details, so a promotion-only pass leaves them
        // as they were.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.featureView, promotionPercentageText);
            TextViewBindingAdapter.setText(this.benefitView, introductoryPriceText);
            TextViewBindingAdapter.setText(this.footerView, fullPriceText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // This runs on any of the three bits, since unitPriceText and descriptionText depend
            // on both variables.
            TextViewBindingAdapter.setText(this.hintView, unitPriceText);
            TextViewBindingAdapter.setText(this.tipView, descriptionText);
        }
    }

    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
