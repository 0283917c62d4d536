/*
 * Fills a purchase offer screen from five inputs: a title, a subtitle, a price string, a sale
 * product and billing SKU details. Each setter stores its input, sets its own dirty bit (title
 * 0x1, product 0x2, price 0x4, SKU details 0x8, subtitle 0x10) and schedules a rebind, while
 * invalidateAll sets 0x20 to refresh everything. executeBindings takes and clears the bits under
 * the lock, derives texts and visibility only for inputs whose bits are set, and writes just the
 * affected views. Product and SKU details together feed the price, trial and promotion texts.
 */
package app.databinding;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.ext.SkuTextFormatter;
import app.product.ProductVariant;
import app.res.BindingIds;
import app.res.StringIds;
import app.res.ViewIds;
import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel;

public class OfferDetailsBinding extends PurchaseScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 21 are found by these ids; slots 0 to 13 have no entry here and are located
        // through their binding tags, for 22 slots in all.
        sViewsWithIds.put(ViewIds.konfettiView, 14);
        sViewsWithIds.put(ViewIds.offerImage, 15);
        sViewsWithIds.put(ViewIds.offerIcon, 16);
        sViewsWithIds.put(ViewIds.offerSpace, 17);
        sViewsWithIds.put(ViewIds.offerLoading, 18);
        sViewsWithIds.put(ViewIds.offerContent, 19);
        sViewsWithIds.put(ViewIds.offerNote, 20);
        sViewsWithIds.put(ViewIds.offerButton, 21);
    }
    
    /**
     * Bound views kept only by this class: slot 10 shows the title, slot 8 the subtitle and slot 9
     * the price.
     */
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public OfferDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private OfferDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base class takes views in its own parameter order, so slot numbers here follow no
        // sequence; each cast must match the view type found in that slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (pl.lanvovio.dietandtraining.ui.components.RotateLoading) bindings[18]
            , (android.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[14]
            );
        this.scrollView.setTag(null);
        this.titleView = ((android.widget.TextView) bindings[10]);
        this.titleView.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.headerText.setTag(null);
        this.subheaderText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.benefitOne.setTag(null);
        this.benefitTwo.setTag(null);
        this.benefitThree.setTag(null);
        this.footerTwo.setTag(null);
        this.footerThree.setTag(null);
        this.footerFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so it refreshes all views,
                // including the three underlined labels that nothing else writes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts the value to its setter's type, so a wrong type throws
        // ClassCastException; an unknown id returns false without touching state.
        if (BindingIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (BindingIds.product == variableId) {
            setProduct((ProductVariant.SaleProduct) variable);
        }
        else if (BindingIds.price == variableId) {
            setPrice((String) variable);
        }
        else if (BindingIds.skuDetails == variableId) {
            setSkuDetails((pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel) variable);
        }
        else if (BindingIds.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubtitle(@Nullable String Subtitle) {
        // The subtitle is stored in the description field, which executeBindings shows in slot 8.
        this.description = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }
    public void setPrice(@Nullable String Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.price);
        super.requestRebind();
    }
    public void setProduct(@Nullable ProductVariant.SaleProduct Product) {
        this.saleProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.product);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }
    public void setSkuDetails(@Nullable pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel SkuDetails) {
        this.skuDetails = SkuDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.skuDetails);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        ProductVariant.SaleProduct product = this.saleProduct;
        java.lang.String price = this.price;
        SkuDetailsModel skuDetails = this.skuDetails;
        java.lang.String description = this.description;
        java.lang.String priceLabel;
        boolean priceLabelNull;
        boolean highlightNull;
        boolean footerNull;
        int trialDays;
        java.lang.String unitPriceText;
        boolean hasTrialDays;
        java.lang.String unitPriceString;
        java.lang.String highlight;
        java.lang.String priceString;
        java.lang.String introductoryPriceString;
        java.lang.String footer;
        // Mask 0x2a is product, SKU details or full refresh: the three cases that feed the price,
        // trial and promotion texts.
        if ((dirtyFlags & 0x2aL) != 0) {
            // Only a product change or full refresh recomputes the product's labels; a null
            // product leaves all three null.
            if ((dirtyFlags & 0x22L) != 0) {
                if (product != null) {
                    priceLabel = product.getLengthLabel();
                    highlight = product.getProductCardTitle();
                    footer = product.getShortDescription();
                } else {
                    priceLabel = null;
                    highlight = null;
                    footer = null;
                }
                priceLabelNull = priceLabel == null;
                highlightNull = highlight == null;
                footerNull = footer == null;
                if ((dirtyFlags & 0x22L) != 0) {
                    // Records which texts are non-null as extra bits above 0x20 (0x40 or 0x80 for
                    // the length label, 0x100 or 0x200 for the card title, 0x400 or 0x800 for the
                    // short description) so later steps test a bit instead of re-reading the
                    // product.
                    if (priceLabelNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (highlightNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (footerNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                // Reached when only SKU details changed; these placeholders are never written to
                // views, because productFlags is zero in this case.
                priceLabel = null;
                highlight = null;
                footer = null;
                priceLabelNull = false;
                highlightNull = false;
                footerNull = false;
            }
            // Trial length comes from the stored product even when only SKU details changed; with
            // no product it is 0, which counts as no trial.
            if (product != null) {
                trialDays = product.getTrialDuration();
            } else {
                trialDays = 0;
            }
            java.lang.String priceCurrencyCode;
            if (skuDetails != null) {
                priceCurrencyCode = skuDetails.getPriceCurrencyCode();
            } else {
                priceCurrencyCode = null;
            }
            // Both values are passed as they are, possibly null, to SkuTextFormatter for the
            // per-unit price and the description text.
            java.lang.Double unitPrice = SkuTextFormatter.pricePerUnit(product, skuDetails);
            unitPriceText = SkuTextFormatter.formatDescription(product, skuDetails);
            hasTrialDays = trialDays > 0;
            Resources resources = this.footerTwo.getResources();
            int priceFormat = StringIds.priceFormat;
            // The price format takes the currency code followed by a number; with no SKU details
            // the code argument is null.
            unitPriceString = resources.getString(priceFormat, priceCurrencyCode, unitPrice);
            if ((dirtyFlags & 0x2aL) != 0) {
                // Bit 0x2000 selects the trial text and 0x1000 the promotion text; exactly one is
                // set whenever this block runs.
                if (hasTrialDays) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Mask 0x28 limits the full and introductory price texts to SKU changes or a full
            // refresh; missing details format as 0.0.
            if ((dirtyFlags & 0x28L) != 0) {
                double priceWithoutCurrency;
                double introductoryPriceWithoutCurrency;
                if (skuDetails != null) {
                    priceWithoutCurrency = skuDetails.priceWithoutCurrency();
                    introductoryPriceWithoutCurrency = skuDetails.introductoryPriceWithoutCurrency();
                } else {
                    priceWithoutCurrency = 0.0;
                    introductoryPriceWithoutCurrency = 0.0;
                }
                priceString = this.benefitThree.getResources().getString(priceFormat, priceCurrencyCode, java.lang.Double.valueOf(priceWithoutCurrency));
                introductoryPriceString = this.benefitOne.getResources()
                        .getString(priceFormat, priceCurrencyCode, java.lang.Double.valueOf(introductoryPriceWithoutCurrency));
            } else {
                introductoryPriceString = null;
                priceString = null;
            }
        } else {
            introductoryPriceString = null;
            unitPriceString = null;
            unitPriceText = null;
            priceString = null;
            highlight = null;
            footer = null;
            priceLabel = null;
            trialDays = 0;
            priceLabelNull = false;
            highlightNull = false;
            footerNull = false;
            hasTrialDays = false;
        }
        // Each mask pairs one input's bit with the full-refresh bit 0x20: 0x24 for price and 0x30
        // for subtitle.
        long priceFlags = 0x24L & dirtyFlags;
        long descriptionFlags = 0x30L & dirtyFlags;
        java.lang.String promotionText;
        // The promotion percentage is computed only on the no-trial path; with no SKU details it
        // formats as 0.
        if ((dirtyFlags & 0x1000L) != 0) {
            int promotionPercentage;
            if (skuDetails != null) {
                promotionPercentage = skuDetails.calculatePromotionPercentage();
            } else {
                promotionPercentage = 0;
            }
            promotionText = this.oldPriceText.getResources().getString(StringIds.promotionPercentFormat, java.lang.Integer.valueOf(promotionPercentage));
        } else {
            promotionText = null;
        }
        // Example: a product with a 7-day trial sets 0x2000, so this formats the trial string with
        // 7 and promotionText stays null.
        java.lang.String trialDaysText = (dirtyFlags & 0x2000L) != 0 ? this.oldPriceText.getResources().getString(StringIds.trialDaysFormat, java.lang.Integer.valueOf(trialDays)) : null;
        // A text counts as empty only if its non-null bit is set and the string has no characters;
        // a null text keeps this false and relies on its null flag instead.
        boolean highlightEmpty = (dirtyFlags & 0x100L) != 0 && highlight != null ? highlight.isEmpty() : false;
        boolean priceLabelEmpty = (dirtyFlags & 0x40L) != 0 && priceLabel != null ? priceLabel.isEmpty() : false;
        boolean footerEmpty = (dirtyFlags & 0x400L) != 0 && footer != null ? footer.isEmpty() : false;
        long productFlags = dirtyFlags & 0x22L;
        boolean highlightVisible;
        boolean footerVisible;
        boolean priceLabelVisible;
        if (productFlags != 0) {
            // A text is shown only when it is neither null nor empty; for example, a card title of
            // "" or null hides benefitTwo, while any non-empty title shows it.
            highlightVisible = !(highlightNull ? true : highlightEmpty);
            footerVisible = !(footerNull ? true : footerEmpty);
            priceLabelVisible = !(priceLabelNull ? true : priceLabelEmpty);
        } else {
            footerVisible = false;
            highlightVisible = false;
            priceLabelVisible = false;
        }
        long offerFlags = dirtyFlags & 0x2aL;
        // a positive trial length takes precedence over the promotion percentage
        java.lang.String offerText = offerFlags != 0 ? hasTrialDays ? trialDaysText : promotionText : null;
        // Mask 0x21 is a title change or full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (descriptionFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, description);
        }
        if (priceFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, price);
        }
        // These three labels depend on no input, so only a full refresh writes them, each as
        // underlined text from string resources.
        if ((0x20L & dirtyFlags) != 0) {
            ViewBindings.setUnderlineText(this.headerText, this.headerText.getResources().getString(StringIds.offerHeader));
            ViewBindings.setUnderlineText(this.subheaderText, this.subheaderText.getResources().getString(StringIds.offerSubheader));
            ViewBindings.setUnderlineText(this.priceText, this.priceText.getResources().getString(StringIds.offerPriceLabel));
        }
        // Example: a product with no trial plus SKU details give oldPriceText the promotion text,
        // footerTwo the formatted per-unit price and footerThree the formatter's description.
        if (offerFlags != 0) {
            TextViewBindingAdapter.setText(this.oldPriceText, offerText);
            TextViewBindingAdapter.setText(this.footerTwo, unitPriceString);
            TextViewBindingAdapter.setText(this.footerThree, unitPriceText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.benefitOne, introductoryPriceString);
            TextViewBindingAdapter.setText(this.benefitThree, priceString);
        }
        if (productFlags != 0) {
            ViewBindings.setVisible(this.benefitTwo, highlightVisible);
            TextViewBindingAdapter.setText(this.benefitTwo, highlight);
            // footerThree takes its text from the SKU-driven block above but its visibility from
            // the product's length label, so a product with an empty length label hides the
            // description even when one is set.
            ViewBindings.setVisible(this.footerThree, priceLabelVisible);
            ViewBindings.setVisible(this.footerFour, footerVisible);
            TextViewBindingAdapter.setText(this.footerFour, footer);
        }
    }

    /**
     * The constructor registers no observable fields, so field changes never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
