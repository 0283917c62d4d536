/*
 * Drives a paywall screen from five inputs: title, offer (a SaleProduct), description, skuDetails
 * and label. Each setter stores its input in a parent field, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings snapshots the bits and derives texts, a
 * drawable and visibilities only for the groups whose inputs changed, so a label change does not
 * redo the offer or price work. Bit 32, set by invalidateAll, falls in every group mask and forces
 * a full pass. Bits 64 to 2048 live only inside a pass and record which way a null or trial check
 * went.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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

import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ViewBindings;
import app.ext.SkuTextFormatter;
import app.product.ProductVariant;
import res.BindingIds;
import api.operations.BodyImages;
import res.StringIds;
import res.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;

public class SubscriptionBinding extends PaywallBinding {
  private static final ViewDataBinding.IncludedLayouts unusedIncludes = null;

  private static final SparseIntArray viewsWithIds;

  /**
   * Slots 11, 12 and 13 have no parameter in the PaywallBinding constructor, so this class holds
   * them. They show the label, the description and the title respectively.
   */
  private final MaterialTextView titleView2;

  private final MaterialTextView subtitleView2;

  private final MaterialTextView badgeView;

  // bits: 1 title, 2 offer, 4 description, 8 skuDetails, 16 label, 32 full rebind
  private long mDirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    // Only views from slot 17 upward need ids here. Slots 0 to 16 are the value-bound views and
    // are filled without an entry, which is why mapBindings is given 24 slots.
    viewsWithIds.put(ViewIds.paywall_konfetti, 17);
    viewsWithIds.put(ViewIds.paywall_background, 18);
    viewsWithIds.put(ViewIds.paywall_space, 19);
    viewsWithIds.put(ViewIds.paywall_loading, 20);
    viewsWithIds.put(ViewIds.paywall_options, 21);
    viewsWithIds.put(ViewIds.paywall_caption, 22);
    viewsWithIds.put(ViewIds.paywall_button, 23);
  }

  public SubscriptionBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, unusedIncludes, viewsWithIds));
  }

  private SubscriptionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are not passed in index order: the buy button is slot 23 and the root scroll view
    // is slot 0. Keep the indices and the parameter list in step when editing either.
    super(bindingComponent, root, 0, (MaterialButton) bindings[23],
      (NestedScrollView) bindings[0], (ImageView) bindings[18],
      (ImageView) bindings[2], (ImageView) bindings[1],
      (LinearLayout) bindings[3], (LinearLayout) bindings[21],
      (MaterialTextView) bindings[16], (MaterialTextView) bindings[15],
      (RotateLoading) bindings[20], (Space) bindings[19],
      (MaterialTextView) bindings[14], (MaterialTextView) bindings[4],
      (MaterialTextView) bindings[9], (MaterialTextView) bindings[7],
      (MaterialTextView) bindings[8], (MaterialTextView) bindings[22],
      (MaterialTextView) bindings[10], (MaterialTextView) bindings[6],
      (MaterialTextView) bindings[5], (KonfettiView) bindings[17]);

    // Each view that receives a bound value has its tag cleared here, before setRootTag records
    // the binding on the root.
    this.scrollView.setTag(null);

    this.bannerImage.setTag(null);

    this.iconImage.setTag(null);

    this.featuresLayout.setTag(null);

    this.titleView2 = (MaterialTextView) bindings[11];

    this.titleView2.setTag(null);

    this.subtitleView2 = (MaterialTextView) bindings[12];

    this.subtitleView2.setTag(null);

    this.badgeView = (MaterialTextView) bindings[13];

    this.badgeView.setTag(null);

    this.termsView.setTag(null);

    this.restoreView.setTag(null);

    this.headerView.setTag(null);

    this.descriptionView.setTag(null);

    this.priceView.setTag(null);

    this.subtitleView.setTag(null);

    this.titleView.setTag(null);

    this.featureOneView.setTag(null);

    this.featureTwoView.setTag(null);

    this.buyButton.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  public void setLabel(String label) {
    // The label is kept in the parent's price field and read back from there in executeBindings.
    // Bit 16 together with 32 makes mask 48, which only updates titleView2.
    this.price = label;
    synchronized(this) {
      this.mDirtyFlags |= 16L;
    }

    notifyPropertyChanged(BindingIds.label);
    super.requestRebind();
  }

  public void setDescription(String description) {
    // The description is kept in subtitle. Bit 4 with 32 gives mask 36, which only updates
    // subtitleView2.
    this.subtitle = description;

    synchronized(this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BindingIds.description);
    super.requestRebind();
  }

  public void setOffer(ProductVariant.SaleProduct offer) {
    // The offer feeds the trial, visibility and card-title group (mask 34). Together with
    // skuDetails it also feeds the per-unit price and description texts (mask 42).
    this.promotion = offer;

    synchronized(this) {
      this.mDirtyFlags |= 2L;
    }

    notifyPropertyChanged(BindingIds.offer);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyBits;

    synchronized(this) {
      dirtyBits = mDirtyFlags;
      // The bits are snapshot and cleared under the lock, so a setter racing this pass sets its
      // bit again and gets a later pass.
      mDirtyFlags = 0L;
    }

    // Inputs are read once into locals, so the whole pass works from one consistent set even if a
    // setter runs meanwhile.
    String titleValue = this.title;
    ProductVariant.SaleProduct promotionModel = this.promotion;
    String descriptionValue = this.subtitle;
    SkuDetailsModel skuDetailsModel = this.skuDetails;
    String labelValue = this.price;
    // Only the non-null offer branch assigns longDescription. A null offer leaves it null, and it
    // then counts as missing.
    String longDescription = null;
    String productCardTitle;
    String shortDescription;
    boolean longDescriptionMissing;
    boolean productCardTitleMissing;
    boolean noTrial;
    Drawable iconImageSrc;
    String savingText;
    String introductoryPriceText;
    String regularPriceText;
    String pricePerUnitText;
    String descriptionText;

    // 42 is offer (2), skuDetails (8) and full (32) combined. If none of these is set, the else
    // branch below nulls every derived value and no offer or price work runs.
    if ((dirtyBits & 42L) != 0L) {

      // 34 is offer plus full. A skuDetails-only change skips this block and leaves the icon, card
      // title and trial flags at their defaults.
      if ((dirtyBits & 34L) != 0L) {
        int trialDuration;
        if (promotionModel != null) {
          longDescription = promotionModel.getLongDescription();
          productCardTitle = promotionModel.getProductCardTitle();
          shortDescription = promotionModel.getShortDescription();
          trialDuration = promotionModel.getTrialDuration();
        } else {
          productCardTitle = null;
          shortDescription = null;
          // A null offer gives a trial duration of 0, so hasTrial is false and noTrial is true.
          trialDuration = 0;
        }
        longDescriptionMissing = longDescription == null;
        productCardTitleMissing = productCardTitle == null;
        boolean hasTrial = trialDuration > 0;
        noTrial = trialDuration == 0;
        if ((dirtyBits & 34L) != 0L) {
          // These derived bits record the results of the checks: 128 or 64 for a missing or
          // present long description, 2048 or 1024 for the card title, and 512 or 256 for the
          // trial. For example, an offer with a card title, no long description and a trial of 7
          // adds 128, 1024 and 512.
          dirtyBits |= longDescriptionMissing ? 128L : 64L;
        }
        if ((dirtyBits & 34L) != 0L) {
          dirtyBits |= productCardTitleMissing ? 2048L : 1024L;
        }
        if ((dirtyBits & 34L) != 0L) {
          dirtyBits |= hasTrial ? 512L : 256L;
        }

        // Both icons are resolved through iconImage's context. A positive trial duration picks the
        // trial icon; zero or a null offer picks the default icon.
        if (hasTrial) {
          iconImageSrc = AppCompatResources.getDrawable(this.iconImage.getContext(), BodyImages.trial_icon);
        } else {
          iconImageSrc = AppCompatResources.getDrawable(this.iconImage.getContext(), BodyImages.default_icon);
        }
      } else {
        iconImageSrc = null;
        productCardTitle = null;
        shortDescription = null;
        noTrial = false;
        longDescriptionMissing = false;
        productCardTitleMissing = false;
      }

      // regularPrice stays 0.0 when skuDetails is null or when the sku group did not change.
      double regularPrice = 0.0d;
      double introductoryPrice;
      // 40 is skuDetails plus full. A null model gives a promotion percentage of 0, so the saving
      // label is still formatted, with 0.
      if ((dirtyBits & 40L) != 0L) {
        int promotionPercentage;
        if (skuDetailsModel != null) {
          regularPrice = skuDetailsModel.priceWithoutCurrency();
          promotionPercentage = skuDetailsModel.calculatePromotionPercentage();
          introductoryPrice = skuDetailsModel.introductoryPriceWithoutCurrency();
        } else {
          promotionPercentage = 0;
          introductoryPrice = 0.0d;
        }

        savingText = this.descriptionView.getResources()
            .getString(StringIds.paywall_product_saving_label, Integer.valueOf(promotionPercentage));
      } else {
        savingText = null;
        introductoryPrice = 0.0d;
      }

      String priceCurrencyCode;
      if (skuDetailsModel != null) {
        // The currency code is read whenever mask 42 matches, even on an offer-only change,
        // because the per-unit price text below needs it.
        priceCurrencyCode = skuDetailsModel.getPriceCurrencyCode();
      } else {
        priceCurrencyCode = null;
      }

      // Both texts depend on the offer and on skuDetails, so they are recomputed whenever either
      // of the two changes.
      Double pricePerUnit = SkuTextFormatter.pricePerUnit(promotionModel, skuDetailsModel);
      descriptionText = SkuTextFormatter.formatDescription(promotionModel, skuDetailsModel);

      if ((dirtyBits & 40L) != 0L) {
        Resources resources = this.titleView.getResources();
        // Both prices use the same template, filled with the currency code and the amount. Without
        // skuDetails the code is null and the amount is 0.0.
        regularPriceText = resources.getString(StringIds.template_product_price, priceCurrencyCode,
            Double.valueOf(regularPrice));
        introductoryPriceText = this.priceView.getResources()
            .getString(StringIds.template_product_price, priceCurrencyCode, Double.valueOf(introductoryPrice));
      } else {
        regularPriceText = null;
        introductoryPriceText = null;
      }

      // pricePerUnit is a boxed Double handed straight to the same price template. This text is
      // built whenever mask 42 matches.
      pricePerUnitText = this.featureOneView.getResources()
          .getString(StringIds.template_product_price, priceCurrencyCode, pricePerUnit);
    } else {
      productCardTitle = null;
      regularPriceText = null;
      iconImageSrc = null;
      shortDescription = null;
      savingText = null;
      pricePerUnitText = null;
      introductoryPriceText = null;
      descriptionText = null;
      longDescriptionMissing = false;
      productCardTitleMissing = false;
      noTrial = false;
    }

    // The empty check runs only when bit 1024 records that the title is present; otherwise the
    // value is false. The && binds before the ?:, so the whole left side is the condition.
    boolean productCardTitleEmpty =
        (dirtyBits & 1024L) != 0L && productCardTitle != null ? productCardTitle.isEmpty() : false;
    boolean longDescriptionEmpty =
        (dirtyBits & 64L) != 0L && longDescription != null ? longDescription.isEmpty() : false;
    boolean productCardTitleVisible;
    boolean longDescriptionVisible;
    if ((dirtyBits & 34L) != 0L) {
      // A text is visible only when it is neither null nor empty. For example, a card title of ""
      // is present but empty, so it is hidden; "Pro" is shown.
      productCardTitleVisible = !(productCardTitleMissing ? true : productCardTitleEmpty);
      longDescriptionVisible = !(longDescriptionMissing ? true : longDescriptionEmpty);
    } else {
      productCardTitleVisible = false;
      longDescriptionVisible = false;
    }

    if ((34L & dirtyBits) != 0L) {
      // The banner and the features list are shown only when the offer has no trial. The buy
      // button shows the offer's short description.
      ViewBindings.setVisible(this.bannerImage, noTrial);
      ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageSrc);
      ViewBindings.setVisible(this.featuresLayout, noTrial);
      ViewBindings.setVisible(this.subtitleView, productCardTitleVisible);
      TextViewBindingAdapter.setText(this.subtitleView, productCardTitle);
      // Only featureTwoView's visibility depends on the offer alone. Its text is written under
      // mask 42 below.
      ViewBindings.setVisible(this.featureTwoView, longDescriptionVisible);
      TextViewBindingAdapter.setText(this.buyButton, shortDescription);
    }
    if ((48L & dirtyBits) != 0L) {
      // Each single-view update uses its own input bit plus 32: 48 for the label, 36 for the
      // description and 33 for the title.
      TextViewBindingAdapter.setText(this.titleView2, labelValue);
    }
    if ((36L & dirtyBits) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleView2, descriptionValue);
    }
    if ((33L & dirtyBits) != 0L) {
      TextViewBindingAdapter.setText(this.badgeView, titleValue);
    }
    if ((32L & dirtyBits) != 0L) {
      // These underlined texts come only from string resources, so they are written only on a full
      // rebind.
      ViewBindings.setUnderlineText(this.termsView, this.termsView.getResources().getString(StringIds.paywall_view_header));
      ViewBindings.setUnderlineText(this.restoreView, this.restoreView.getResources().getString(StringIds.paywall_view_description));
      ViewBindings.setUnderlineText(this.headerView, this.headerView.getResources().getString(StringIds.paywall_view_price));
    }
    if ((40L & dirtyBits) != 0L) {
      TextViewBindingAdapter.setText(this.descriptionView, savingText);
      TextViewBindingAdapter.setText(this.priceView, introductoryPriceText);
      // The regular price is shown struck through in titleView, next to the introductory price and
      // the saving label.
      ViewBindings.setStrikethroughText(this.titleView, regularPriceText);
    }
    if ((42L & dirtyBits) != 0L) {
      TextViewBindingAdapter.setText(this.featureOneView, pricePerUnitText);
      TextViewBindingAdapter.setText(this.featureTwoView, descriptionText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 32 falls in every mask used by executeBindings (33, 34, 36, 40, 42, 48), so the next pass
      // rewrites every view.
      this.mDirtyFlags = 32L;
    }

    requestRebind();
  }

  @Override
  public boolean setVariable(int id, Object obj) {
    boolean result;

    // Each known id goes to its setter, which also notifies observers and requests a rebind. An
    // unknown id returns false and leaves the value unused.
    if (BindingIds.title == id) {

      setTitle((String) obj);
      result = true;

    } else if (BindingIds.offer == id) {

      setOffer((ProductVariant.SaleProduct) obj);
      result = true;

    } else if (BindingIds.description == id) {

      setDescription((String) obj);
      result = true;

    } else if (BindingIds.skuDetails == id) {

      setSkuDetails((SkuDetailsModel) obj);
      result = true;

    } else if (BindingIds.label == id) {

      setLabel((String) obj);
      result = true;

    } else {

      result = false;
    }

    return result;
  }

  public void setTitle(String title) {
    this.title = title;

    synchronized(this) {
      // The title sets bit 1. With 32 that makes mask 33, which only updates badgeView.
      this.mDirtyFlags |= 1L;
    }

    notifyPropertyChanged(BindingIds.title);
    super.requestRebind();
  }

  public void setSkuDetails(SkuDetailsModel skuDetails) {
    this.skuDetails = skuDetails;

    synchronized(this) {
      // skuDetails sets bit 8, which triggers both the price group (mask 40) and the per-unit
      // price and description group (mask 42).
      this.mDirtyFlags |= 8L;
    }

    notifyPropertyChanged(BindingIds.skuDetails);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
