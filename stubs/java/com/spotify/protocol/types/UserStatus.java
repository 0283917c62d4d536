/*
 * Stand-in for com.spotify.protocol.types.UserStatus (Spotify App Remote SDK, which no registry here serves): the
 * type of the user-status subscription; no status ever arrives here, as nothing connects to Spotify.
 */
package com.spotify.protocol.types;

public class UserStatus {
}
