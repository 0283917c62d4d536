/*
 * Stand-in for com.spotify.protocol.types.PlayerState (Spotify App Remote SDK, which no registry here serves):
 * the playing track and whether playback is paused.
 */
package com.spotify.protocol.types;

/**
 * The SDK's PlayerState also holds the playback position and speed.
 */
public class PlayerState {

    public final Track track;
    public final boolean isPaused;

    public PlayerState(Track track, boolean isPaused) {
        this.track = track;
        this.isPaused = isPaused;
    }
}
