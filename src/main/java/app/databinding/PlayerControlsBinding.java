/*
 * Describes the player controls layout as twenty-five final view references plus one CategoryStyle
 * variable. A concrete subclass receives the views in its constructor and implements setStyle.
 * Callers get an instance through bind, which attaches a binding to a view already inflated from
 * player_controls. The one-argument bind looks up the default component and delegates to the
 * two-argument one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mindfulness.player.CategoryStyle;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  /**
   * Protected so an implementing class can store the value in setStyle and read it when rebinding;
   * the implementation in this package treats null as zero colors and no icon.
   */
  protected CategoryStyle style;

  public final ImageButton captionsButton;

  public final ImageButton forwardButton;

  public final ImageButton fullscreenButton;

  public final ImageButton muteButton;

  public final ImageButton nextButton;

  public final ImageButton playButton;

  public final ImageButton prevButton;

  public final ImageButton rewindButton;

  public final ImageButton settingsButton;

  public final ConstraintLayout controlsRoot;

  public final MaterialCardView playerCard;

  public final FrameLayout overlayFrame;

  public final Group controlsGroup;

  public final Guideline guideline;

  public final ImageView artworkImage;

  public final ImageView logoImage;

  public final ImageView thumbnailImage;

  public final Slider progressSlider;

  public final TextView currentTimeText;

  public final TextView durationText;

  public final TextView titleText;

  public final TextView totalTimeText;

  public final TextView subtitleText;

  public final View dividerView;

  public final StyledPlayerView playerView;

  /**
   * The twenty-five views arrive by position, grouped by type: nine ImageButtons first, then
   * layouts and helpers, three images, the slider, five TextViews, the divider and the player
   * view. Two swapped arguments of the same type still compile, so the order must match the
   * subclass's slot casts exactly.
   */
  protected PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton captionsButton, ImageButton forwardButton, ImageButton fullscreenButton,
      ImageButton muteButton, ImageButton nextButton, ImageButton playButton,
      ImageButton prevButton, ImageButton rewindButton, ImageButton settingsButton,
      ConstraintLayout controlsRoot, MaterialCardView playerCard, FrameLayout overlayFrame,
      Group controlsGroup, Guideline guideline, ImageView artworkImage, ImageView logoImage,
      ImageView thumbnailImage, Slider progressSlider, TextView currentTimeText,
      TextView durationText, TextView titleText, TextView totalTimeText, TextView subtitleText,
      View dividerView, StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionsButton = captionsButton;
    this.forwardButton = forwardButton;
    this.fullscreenButton = fullscreenButton;
    this.muteButton = muteButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.prevButton = prevButton;
    this.rewindButton = rewindButton;
    this.settingsButton = settingsButton;
    this.controlsRoot = controlsRoot;
    this.playerCard = playerCard;
    this.overlayFrame = overlayFrame;
    this.controlsGroup = controlsGroup;
    this.guideline = guideline;
    this.artworkImage = artworkImage;
    this.logoImage = logoImage;
    this.thumbnailImage = thumbnailImage;
    this.progressSlider = progressSlider;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.titleText = titleText;
    this.totalTimeText = totalTimeText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.playerView = playerView;
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static PlayerControlsBinding bind(View view) {
    // the default component is looked up and passed on
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the player_controls layout id through ViewDataBinding.bind, which
   * returns a general ViewDataBinding, hence the cast.
   */
  public static PlayerControlsBinding bind(View view, Object component) {
    return (PlayerControlsBinding)bind(component, view, app.LayoutIds.player_controls);
  }

  /**
   * Implementations store the style and schedule a rebind; the implementation in this package also
   * calls notifyPropertyChanged for the style id.
   */
  public abstract void setStyle(CategoryStyle style);
}
