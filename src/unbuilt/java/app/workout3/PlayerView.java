package app.workout3;

import com.google.android.exoplayer2.source.q_2;

/**
 * Playback contract for mute, pause, resume and media setup.
 */
public interface PlayerView {

    void setMuted(boolean value);

    void pausePlayback();

    void resumePlayback();

    void showMedia(q_2 result, int delay, boolean duration);

    void setMedia(q_2 media);

    void prepareMedia(q_2 media);

}
