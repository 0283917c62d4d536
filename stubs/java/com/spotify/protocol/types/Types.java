/*
 * Stand-in for com.spotify.protocol.types.Types (Spotify App Remote SDK, which no registry here serves).
 * Types.RequestId is the class the app's obfuscated copies name com.spotify.protocol.types.a_2 (a_2.b = NONE):
 * the id of a call or subscription, NONE for one answered locally without reaching Spotify.
 */
package com.spotify.protocol.types;

public interface Types {

    class RequestId {

        public static final RequestId NONE = new RequestId(-1);

        private final int raw;

        private RequestId(int raw) {
            this.raw = raw;
        }
    }
}
