/*
 * Applies a CategoryStyle to the player controls. setStyle stores the style and marks it dirty,
 * and the next executeBindings reads its colors and placeholder icon and pushes them onto the
 * buttons, the slider and the text views. Views come from a 25-slot map built in the public
 * constructor: slots 0 to 10 are found through binding tags and slots 11 to 24 through view ids.
 * Dirty bit 0x1 means the style changed and 0x2 means everything must be redone; either one leads
 * to the same full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.bindings.ViewBindings;
import app.mindfulness.player.CategoryStyle;

public class PlayerControlsBindingImpl extends PlayerControlsBinding   {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the views found by id appear here; for example, playButton is slot 18 and prevButton is
    // slot 23, and both are cast in the superclass call below.
    sViewsWithIds.put(app.ViewIds.artworkImage, 11);
    sViewsWithIds.put(app.ViewIds.playerView, 12);
    sViewsWithIds.put(app.ViewIds.dividerView, 13);
    sViewsWithIds.put(app.ViewIds.controlsRoot, 14);
    sViewsWithIds.put(app.ViewIds.playerCard, 15);
    sViewsWithIds.put(app.ViewIds.logoImage, 16);
    sViewsWithIds.put(app.ViewIds.settingsButton, 17);
    sViewsWithIds.put(app.ViewIds.playButton, 18);
    sViewsWithIds.put(app.ViewIds.currentTimeText, 19);
    sViewsWithIds.put(app.ViewIds.controlsGroup, 20);
    sViewsWithIds.put(app.ViewIds.thumbnailImage, 21);
    sViewsWithIds.put(app.ViewIds.durationText, 22);
    sViewsWithIds.put(app.ViewIds.prevButton, 23);
    sViewsWithIds.put(app.ViewIds.guideline, 24);
  }

  /**
   * All bits are set from the start; the constructor's invalidateAll narrows this to 0x2 before
   * the first rebind.
   */
  private long mDirtyFlags = -1L;

  public PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[5],
      (android.widget.ImageButton) bindings[3], (android.widget.ImageButton) bindings[6],
      (android.widget.ImageButton) bindings[7], (android.widget.ImageButton) bindings[1],
      (android.widget.ImageButton) bindings[18],
      (android.widget.ImageButton) bindings[23], (android.widget.ImageButton) bindings[4],
      (android.widget.ImageButton) bindings[17],
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
      (com.google.android.material.card.MaterialCardView) bindings[15],
      (android.widget.FrameLayout) bindings[0], (androidx.constraintlayout.widget.Group) bindings[20],
      (androidx.constraintlayout.widget.Guideline) bindings[24],
      (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[16],
      (android.widget.ImageView) bindings[21],
      (com.google.android.material.slider.Slider) bindings[10],
      (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[22],
      (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8],
      (android.widget.TextView) bindings[2], (android.view.View) bindings[13],
      (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[12]);
    // Clears the mapping tags of the eleven views found by tag, slots 0 to 10.
    this.captionsButton.setTag(null);
    this.forwardButton.setTag(null);
    this.fullscreenButton.setTag(null);
    this.muteButton.setTag(null);
    this.nextButton.setTag(null);
    this.rewindButton.setTag(null);
    this.overlayFrame.setTag(null);
    this.progressSlider.setTag(null);
    this.titleText.setTag(null);
    this.totalTimeText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  /**
   * Accepts only the style id and casts the value to CategoryStyle; any other id is left unset and
   * returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        if (app.BindingIds.style == variableId) {
            setStyle((CategoryStyle) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * The style is stored before bit 0x1 is set under the lock, so the rebind that requestRebind
   * schedules sees the new value. Passing null is allowed and later yields zero colors and no
   * icon.
   */
  @Override
  public void setStyle(CategoryStyle Style) {

        this.style = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BindingIds.style);
        super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Working values default to 0 and null, so a null style still reaches every setter with those
    // defaults.
    long dirtyFlags = 0;
    int styleAccentColor = 0;
    Drawable styleIconDrawable = null;
    int styleTrackColor = 0;
    int styleIconColor = 0;
    int styleTextColor = 0;

    // The flags are copied and reset together under the lock, so a setStyle that arrives during
    // this pass sets 0x1 again and schedules another rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CategoryStyle style = this.style;

    // For example, after construction the flags are 0x2, setStyle ORs in 0x1 to give 0x3, and 0x3
    // & 0x3 is nonzero, so every view below is updated.
    if ((dirtyFlags & 0x3L) != 0) {

                if (style != null) {
                    styleAccentColor = style.getAccentColor();
                    styleIconDrawable = style.getPlaceholderIcon();
                    styleTrackColor = style.getPlayButtonColor();
                    styleIconColor = style.getIconColor();
                    styleTextColor = style.getTextColor();
                }

                    ViewBindings.setTint(this.captionsButton, styleIconColor);
                    ViewBindings.setTint(this.forwardButton, styleIconColor);
                    ViewBindings.setTint(this.fullscreenButton, styleIconColor);
                    ViewBindings.setTint(this.muteButton, styleIconColor);
                    ViewBindings.setTint(this.nextButton, styleIconColor);
                    // The rewind button receives the style's placeholder icon rather than a tint.
                    ImageViewBindingAdapter.setImageDrawable(this.rewindButton, styleIconDrawable);
                    // The slider's halo, thumb and active track share the accent color, while the
                    // inactive track uses the play button color.
                    ViewBindings.setHaloColor(this.progressSlider, styleAccentColor);
                    ViewBindings.setThumbColor(this.progressSlider, styleAccentColor);
                    ViewBindings.setTrackActiveColor(this.progressSlider, styleAccentColor);
                    ViewBindings.setTrackInactiveColor(this.progressSlider, styleTrackColor);
                    this.titleText.setTextColor(styleTextColor);
                    this.totalTimeText.setTextColor(styleTextColor);
                    // The subtitle takes the icon color, not the text color used by the title and
                    // the total time.
                    this.subtitleText.setTextColor(styleIconColor);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
