/*
 * BasePendingResult that carries a fixed Result from construction; when a failed result is
 * requested, the given Status is ignored and that same Result is returned.
 */
package pendingresult;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class ImmediateResult extends BasePendingResult {
    private final Result result;

    public ImmediateResult(GoogleApiClient apiClient, Result result) {
        super(apiClient);
        this.result = result;
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return result;
    }
}
