/*
 * Stand-in for com.spotify.protocol.types.Track (Spotify App Remote SDK, which no registry here serves): the
 * fields of the playing track the app shows.
 */
package com.spotify.protocol.types;

/**
 * The SDK's Track also holds the album, duration, URI and image.
 */
public class Track {

    public final String name;
    public final Artist artist;

    public Track(String name, Artist artist) {
        this.name = name;
        this.artist = artist;
    }
}
