/*
 * Stand-in for com.spotify.protocol.types.PlaybackSpeed (Spotify App Remote SDK, which no registry here serves):
 * the speed a pause (0) or resume (1) call sends.
 */
package com.spotify.protocol.types;

public class PlaybackSpeed {

    public final int playbackSpeed;

    public PlaybackSpeed(int playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }
}
