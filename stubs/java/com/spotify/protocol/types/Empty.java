/*
 * Stand-in for com.spotify.protocol.types.Empty (Spotify App Remote SDK, which no registry here serves): the
 * result of a call that answers nothing.
 */
package com.spotify.protocol.types;

public class Empty {
}
