/*
 * Both factories build a pending result and set its outcome before returning it, so callers
 * receive one that is already complete.
 */
package pendingresult;

import apiinternal.StatusPendingResult;

import common.Preconditions;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * Creates pending results that are already completed with a given result or status.
 */
public abstract class PendingResults {
    public static PendingResult success(Result result, GoogleApiClient apiClient) {
        // The null check must come first because the next line calls getStatus on the result.
        Preconditions.checkNotNull(result, "Result must not be null");
        // As coded, a result whose status reports success is rejected here.
        Preconditions.checkArgument(!result.getStatus().isSuccess(), "Status code must not be SUCCESS");

        ImmediateResult r = new ImmediateResult(apiClient, result);
        r.setResult(result);
        return r;
    }

    public static PendingResult failure(Status status, GoogleApiClient apiClient) {
        Preconditions.checkNotNull(status, "Result must not be null");
        // The Status itself becomes the outcome of a StatusPendingResult.
        StatusPendingResult r = new StatusPendingResult(apiClient);
        r.setResult(status);
        return r;
    }
}
