/*
 * Abstract binding for the paywall layout. The constructor stores the twenty-one views it receives
 * as public final fields. Five protected fields hold the bound variables: three strings, a sale
 * product and SKU details. Nothing in this class assigns those five, so they stay null until a
 * subclass sets them, and writing them to the views is also left to a subclass.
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

public abstract class PaywallBinding extends ViewDataBinding {
  /**
   * The public view fields are fixed at construction and are never reassigned, since they are
   * final.
   */
  public final MaterialButton closeButton;

  public final NestedScrollView scrollView;

  public final ImageView logoImage;

  public final ImageView bannerImage;

  public final ImageView iconImage;

  public final LinearLayout featuresLayout;

  public final LinearLayout footerLayout;

  public final MaterialTextView headerView;

  public final MaterialTextView descriptionView;

  public final RotateLoading loadingView;

  public final Space spacer;

  public final MaterialTextView priceView;

  public final MaterialTextView subtitleView;

  public final MaterialTextView titleView;

  public final MaterialTextView featureOneView;

  public final MaterialTextView featureTwoView;

  public final MaterialTextView featureThreeView;

  public final MaterialTextView buyButton;

  public final MaterialTextView restoreView;

  public final MaterialTextView termsView;

  public final KonfettiView confettiView;

  /**
   * Together with the other four protected fields, this starts as null and is changed only by
   * subclass code.
   */
  protected String title;

  protected ProductVariant.SaleProduct promotion;

  protected String subtitle;

  protected SkuDetailsModel skuDetails;

  protected String price;

  /**
   * The parameter order here fixes which positional argument a subclass must pass for each view. A
   * mismatch either fails to compile or binds the wrong view of the same type.
   */
  protected PaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, NestedScrollView scrollView, ImageView logoImage,
      ImageView bannerImage, ImageView iconImage, LinearLayout featuresLayout,
      LinearLayout footerLayout, MaterialTextView headerView, MaterialTextView descriptionView,
      RotateLoading loadingView, Space spacer, MaterialTextView priceView,
      MaterialTextView subtitleView, MaterialTextView titleView, MaterialTextView featureOneView,
      MaterialTextView featureTwoView, MaterialTextView featureThreeView, MaterialTextView buyButton,
      MaterialTextView restoreView, MaterialTextView termsView, KonfettiView confettiView) {
    // The local field count is passed to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.iconImage = iconImage;
    this.featuresLayout = featuresLayout;
    this.footerLayout = footerLayout;
    this.headerView = headerView;
    this.descriptionView = descriptionView;
    this.loadingView = loadingView;
    this.spacer = spacer;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.featureOneView = featureOneView;
    this.featureTwoView = featureTwoView;
    this.featureThreeView = featureThreeView;
    this.buyButton = buyButton;
    this.restoreView = restoreView;
    this.termsView = termsView;
    this.confettiView = confettiView;
  }
}
