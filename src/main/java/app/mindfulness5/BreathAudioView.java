/*
 * Callbacks for a view's audio playback events, plus its mute and loop settings.
 */
package app.mindfulness5;

public interface BreathAudioView {
    void onPlay();

    void onPlaybackStop();

    void onPlaybackPause();

    void onComplete();

    void setMuted(boolean muted);

    void setLooping(boolean looping);
}
