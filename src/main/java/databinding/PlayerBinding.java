/*
 * Holds the mini-player layout's views. inflate and bind return a binding whose fields point to
 * the views found by id in the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import pl.lanvovio.dietandtraining.R;

/**
 * View binding of fragment_music_player (player/PlayerFragment.kt): the Spotify mini-player's logo, track texts and
 * playback buttons.
 */
public final class PlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSpotifyLogo;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatImageButton btnPrevious;

  @NonNull
  public final AppCompatImageButton btnPlayPause;

  @NonNull
  public final AppCompatImageButton btnNext;

  /**
   * Only inflate and bind create it.
   */
  private PlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnSpotifyLogo,
      @NonNull LinearLayout controlsLayout, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
      @NonNull AppCompatImageButton btnPrevious, @NonNull AppCompatImageButton btnPlayPause,
      @NonNull AppCompatImageButton btnNext) {
    this.rootView = rootView;
    this.btnSpotifyLogo = btnSpotifyLogo;
    this.controlsLayout = controlsLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.btnPrevious = btnPrevious;
    this.btnPlayPause = btnPlayPause;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the view can be bound either way.
    View root = inflater.inflate(R.layout.fragment_music_player, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast fails, and each id must be in the layout. Each
    // view's type must also match its field, or the cast fails.
    return new PlayerBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btn_spotify_logo),
        rootView.findViewById(R.id.controls_layout),
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_subtitle),
        rootView.findViewById(R.id.btn_previous),
        rootView.findViewById(R.id.btn_play_pause),
        rootView.findViewById(R.id.btn_next));
  }
}
