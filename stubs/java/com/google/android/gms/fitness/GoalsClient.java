/*
 * Stand-in for com.google.android.gms.fitness.GoalsClient (Play services Fitness, which Maven Central does not
 * serve): reading goals fails, as no Google account is connected to Google Fit here.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.request.GoalsReadRequest;
import com.google.android.gms.tasks.Task;

import java.util.List;

public class GoalsClient {

    GoalsClient() {
    }

    public Task<List<Goal>> readCurrentGoals(GoalsReadRequest request) {
        return FitnessClients.noConnectedAccount();
    }
}
