/*
 * Stand-in for com.google.android.gms.fitness.HistoryClient (Play services Fitness, which Maven Central does not
 * serve): reading history fails, as no Google account is connected to Google Fit here.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

public class HistoryClient {

    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return FitnessClients.noConnectedAccount();
    }
}
