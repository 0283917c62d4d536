/*
 * Stand-in for com.google.android.gms.fitness.SessionsClient (Play services Fitness, which Maven Central does not
 * serve): inserting a session fails, as no Google account is connected to Google Fit here.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;

public class SessionsClient {

    SessionsClient() {
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        return FitnessClients.noConnectedAccount();
    }
}
