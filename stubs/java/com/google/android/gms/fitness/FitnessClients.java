/*
 * Part of the stand-in for Play services Fitness (which Maven Central does not serve): the answer every Fit
 * client call gets here, where no Google account is connected to Google Fit.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

final class FitnessClients {

    private FitnessClients() {
    }

    static <T> Task<T> noConnectedAccount() {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No Google account is connected to Google Fit")));
    }
}
