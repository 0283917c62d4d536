/*
 * Stand-in for com.google.android.gms.fitness.Fitness (Play services Fitness, which Maven Central does not serve).
 * There are no Play services here, so no Google account is ever connected to Google Fit: every client call
 * fails with ApiException SIGN_IN_REQUIRED (see FitnessClients) and no data is read or written.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {

    private Fitness() {
    }

    /**
     * Context and account are ignored by every getter here, unlike the library, which binds each
     * client to them.
     */
    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient();
    }

    public static GoalsClient getGoalsClient(Context context, GoogleSignInAccount account) {
        return new GoalsClient();
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient();
    }
}
