/*
 * Playback contract over ExoPlayer MediaSource objects: mute, pause and resume, and set, prepare
 * or show a source.
 */
package app.workout3;

import com.google.android.exoplayer2.source.MediaSource;

public interface PlayerView {

    void setMuted(boolean value);

    void pausePlayback();

    void resumePlayback();

    void showMedia(MediaSource result, int delay, boolean duration);

    void setMedia(MediaSource media);

    void prepareMedia(MediaSource media);

}
