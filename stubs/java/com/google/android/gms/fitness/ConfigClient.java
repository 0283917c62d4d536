/*
 * Stand-in for com.google.android.gms.fitness.ConfigClient (Play services Fitness, which Maven Central does not
 * serve): disconnecting the app from Google Fit fails, as no Google account is connected to Google Fit here.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.tasks.Task;

public class ConfigClient {

    ConfigClient() {
    }

    public Task<Void> disableFit() {
        return FitnessClients.noConnectedAccount();
    }
}
