/*
 * Fills the paywall views from five variables, recomputing only what a change touches. Each setter
 * stores its value, sets one bit in dirtyFlags (title 0x1, offer 0x2, subtitle 0x4, skuDetails
 * 0x8, priceNote 0x10) and requests a rebind; invalidateAll sets 0x20, which every mask below
 * includes, so a full refresh redraws everything. executeBindings takes and clears the bits,
 * derives texts and visibility from the offer and SKU details, adds working bits 0x40 to 0x200 for
 * the offer's optional strings, then writes only the views whose masks match. Prices are formatted
 * through string resources with the SKU currency code.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.ext.SkuTextFormatter;
import app.ids.BindingIds;
import app.ids.StringIds;
import app.ids.ViewIds;
import app.product.ProductVariant;
import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel;

public class PaywallBindingImpl2 extends PaywallBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Views found only by id sit in slots 15 to 23; slots 0 to 14 are the bound views whose
        // tags are cleared in the constructor.
        viewsWithIds.put(ViewIds.confettiView, 15);
        viewsWithIds.put(ViewIds.topImage, 16);
        viewsWithIds.put(ViewIds.closeImage, 17);
        viewsWithIds.put(ViewIds.spacer, 18);
        viewsWithIds.put(ViewIds.legalView, 19);
        viewsWithIds.put(ViewIds.loadingIndicator, 20);
        viewsWithIds.put(ViewIds.featuresLayout, 21);
        viewsWithIds.put(ViewIds.discountView, 22);
        viewsWithIds.put(ViewIds.buyButton, 23);
    }
    /**
     * These three text views, from slots 10, 11 and 9, have no public field; they show the
     * subtitle, title and price note respectively.
     */
    private final com.google.android.material.textview.MaterialTextView introPriceLabel;
    private final com.google.android.material.textview.MaterialTextView regularPriceLabel;
    private final com.google.android.material.textview.MaterialTextView footnoteLabel;

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Returns false for an unknown id so the caller knows this layout has no such variable; a
        // value of the wrong type for a known id fails with a ClassCastException at the cast.
        if (BindingIds.title == localFieldId) {
            setTitle((java.lang.String) variable);
        } else if (BindingIds.offer == localFieldId) {
            setOffer((app.product.ProductVariant.SaleProduct) variable);
        } else if (BindingIds.subtitle == localFieldId) {
            setSubtitle((java.lang.String) variable);
        } else if (BindingIds.skuDetails == localFieldId) {
            setSkuDetails((pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel) variable);
        } else if (BindingIds.priceNote == localFieldId) {
            setPriceNote((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPriceNote(java.lang.String PriceNote) {
        this.priceNote = PriceNote;
        synchronized(this) {
            // Each setter ORs its own bit, so several setters called before one rebind are merged
            // into a single executeBindings pass.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.priceNote);
        super.requestRebind();
    }
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }
    public void setOffer(app.product.ProductVariant.SaleProduct Offer) {
        this.offer = Offer;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.offer);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }
    public void setSkuDetails(pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel SkuDetails) {
        this.skuDetails = SkuDetails;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.skuDetails);
        super.requestRebind();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x20.
     */
    private long dirtyFlags = -1L;

    private PaywallBindingImpl2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (pl.lanvovio.dietandtraining.ui.components.RotateLoading) bindings[20]
            , (android.widget.Space) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[15]
            );
        this.scrollView.setTag(null);
        this.bottomImage.setTag(null);
        this.priceLayout.setTag(null);
        this.introPriceLabel = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.introPriceLabel.setTag(null);
        this.regularPriceLabel = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.regularPriceLabel.setTag(null);
        this.footnoteLabel = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.footnoteLabel.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.monthlyPriceView.setTag(null);
        this.yearlyPriceView.setTag(null);
        this.trialDaysView.setTag(null);
        this.introPriceView.setTag(null);
        this.regularPriceView.setTag(null);
        this.savingsView.setTag(null);
        this.footnoteView.setTag(null);
        setRootTag(_root);
        // The first pass runs with only 0x20 set, which fills the underlined headings and every
        // variable-driven view even if no variable has been set yet.
        invalidateAll();
    }

    public PaywallBindingImpl2(DataBindingComponent _bindingComponent, View _root) {
        // The slot count 24 must exceed the highest index used in the casts above, which is 23.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 24, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read into locals once so the whole pass works from one snapshot even if a
        // setter replaces a field meanwhile.
        final java.lang.String title = this.title;
        final ProductVariant.SaleProduct offer = this.offer;
        final java.lang.String subtitle = this.subtitle;
        final SkuDetailsModel skuDetails = this.skuDetails;
        final java.lang.String priceNote = this.priceNote;

        java.lang.String offerLongDescription = null;
        java.lang.String offerProductCardTitle = null;
        boolean offerLongDescriptionIsNull = false;
        boolean offerProductCardTitleIsNull = false;
        boolean offerTrialDurationIsZero = false;
        java.lang.String promotionPercentageText = null;
        java.lang.String regularPriceText = null;
        java.lang.String introPriceText = null;
        java.lang.String pricePerUnitText = null;
        java.lang.String formattedDescription = null;

        // 0x2a means offer, skuDetails or full refresh, the three inputs of the price and
        // description texts computed in this block.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                // A null offer leaves the duration at 0, which counts as no trial and later shows
                // the bottom image and the price layout.
                int offerTrialDuration = 0;
                if (offer != null) {
                    offerLongDescription = offer.getLongDescription();
                    offerProductCardTitle = offer.getProductCardTitle();
                    offerTrialDuration = offer.getTrialDuration();
                }
                offerLongDescriptionIsNull = offerLongDescription == null;
                offerProductCardTitleIsNull = offerProductCardTitle == null;
                offerTrialDurationIsZero = offerTrialDuration == 0;
                // 0x40 / 0x80: long description present / missing; 0x100 / 0x200: card title present / missing
                if ((dirtyFlags & 0x22L) != 0) {
                    if (offerLongDescriptionIsNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (offerProductCardTitleIsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            double skuDetailsPriceWithoutCurrency = 0.0;
            double skuDetailsIntroductoryPriceWithoutCurrency = 0.0;
            // SKU prices and the savings percentage are read only for a skuDetails change or a
            // full refresh; with null skuDetails they stay 0 and 0.0, so a percentage of 0 is
            // formatted into app_plans_savings.
            if ((dirtyFlags & 0x28L) != 0) {
                int skuDetailsCalculatePromotionPercentage = 0;
                if (skuDetails != null) {
                    skuDetailsPriceWithoutCurrency = skuDetails.priceWithoutCurrency();
                    skuDetailsCalculatePromotionPercentage = skuDetails.calculatePromotionPercentage();
                    skuDetailsIntroductoryPriceWithoutCurrency = skuDetails.introductoryPriceWithoutCurrency();
                }
                promotionPercentageText = this.yearlyPriceView.getResources().getString(StringIds.app_plans_savings, Integer.valueOf(skuDetailsCalculatePromotionPercentage));
            }
            // The currency code is read whenever this block runs, including offer-only changes,
            // because the per-unit price text below needs it too.
            java.lang.String skuDetailsPriceCurrencyCode = null;
            if (skuDetails != null) {
                skuDetailsPriceCurrencyCode = skuDetails.getPriceCurrencyCode();
            }
            // Both helpers take the offer and the SKU details together, which is why this block
            // runs for a change in either one.
            java.lang.Double pricePerUnit = SkuTextFormatter.pricePerUnit(offer, skuDetails);
            formattedDescription = SkuTextFormatter.formatDescription(offer, skuDetails);
            if ((dirtyFlags & 0x28L) != 0) {
                Resources resources = this.regularPriceView.getResources();
                // Regular and introductory prices share one format resource: the currency code
                // first, then the amount without currency.
                regularPriceText = resources.getString(StringIds.price_with_currency, skuDetailsPriceCurrencyCode, Double.valueOf(skuDetailsPriceWithoutCurrency));
                introPriceText = this.trialDaysView.getResources().getString(StringIds.price_with_currency, skuDetailsPriceCurrencyCode, Double.valueOf(skuDetailsIntroductoryPriceWithoutCurrency));
            }
            // Computed for any 0x2a change; with null skuDetails the currency argument is null.
            pricePerUnitText = this.savingsView.getResources().getString(StringIds.price_with_currency, skuDetailsPriceCurrencyCode, pricePerUnit);
        }

        // The isEmpty check runs only when bit 0x100 marks the card title as present; otherwise
        // the result is false. Because && binds tighter than ?:, the whole left side is the
        // condition. For example "" sets 0x100 and gives true here, so productCardTitleVisible
        // becomes false; null sets 0x200 and is hidden as well; "Pro" stays visible.
        boolean productCardTitleIsEmpty = (dirtyFlags & 0x100L) != 0 && offerProductCardTitle != null ? offerProductCardTitle.isEmpty() : false;
        boolean longDescriptionIsEmpty = (dirtyFlags & 0x40L) != 0 && offerLongDescription != null ? offerLongDescription.isEmpty() : false;
        boolean productCardTitleVisible = false;
        boolean longDescriptionVisible = false;
        if ((dirtyFlags & 0x22L) != 0) {
            productCardTitleVisible = !(offerProductCardTitleIsNull ? true : productCardTitleIsEmpty);
            longDescriptionVisible = !(offerLongDescriptionIsNull ? true : longDescriptionIsEmpty);
        }

        // Trial duration 0 shows bottomImage and priceLayout, while any other value such as a
        // 7-day trial hides both.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindings.setVisible(this.bottomImage, offerTrialDurationIsZero);
            ViewBindings.setVisible(this.priceLayout, offerTrialDurationIsZero);
            ViewBindings.setVisible(this.introPriceView, productCardTitleVisible);
            TextViewBindingAdapter.setText(this.introPriceView, offerProductCardTitle);
            ViewBindings.setVisible(this.footnoteView, longDescriptionVisible);
        }
        // 0x24 means subtitle or full refresh; 0x21 and 0x30 below likewise pair title and price
        // note with the full-refresh bit.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.introPriceLabel, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.regularPriceLabel, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.footnoteLabel, priceNote);
        }
        // No setter sets 0x20, so the underlined headings are written only after invalidateAll,
        // once per full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.setUnderlineText(this.titleView, this.titleView.getResources().getString(StringIds.app_plans_title));
            ViewBindings.setUnderlineText(this.subtitleView, this.subtitleView.getResources().getString(StringIds.app_plans_subtitle));
            ViewBindings.setUnderlineText(this.monthlyPriceView, this.monthlyPriceView.getResources().getString(StringIds.app_plans_monthly_price));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.yearlyPriceView, promotionPercentageText);
            TextViewBindingAdapter.setText(this.trialDaysView, introPriceText);
            TextViewBindingAdapter.setText(this.regularPriceView, regularPriceText);
        }
        // footnoteView's visibility comes from the long description above, but its text comes from
        // formatDescription, so both depend on the offer.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.savingsView, pricePerUnitText);
            TextViewBindingAdapter.setText(this.footnoteView, formattedDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x20 alone is matched by every mask, so all views update
            // in the next pass.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and a field change never
        // triggers a rebind.
        return false;
    }
}
