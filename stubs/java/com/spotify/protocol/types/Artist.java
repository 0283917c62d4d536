/*
 * Stand-in for com.spotify.protocol.types.Artist (Spotify App Remote SDK, which no registry here serves).
 */
package com.spotify.protocol.types;

/**
 * The SDK's Artist also holds the artist's URI.
 */
public class Artist {

    public final String name;

    public Artist(String name) {
        this.name = name;
    }
}
