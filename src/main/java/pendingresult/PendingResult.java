/*
 * Handle to a later Result: await blocks up to the given time, or setResultCallback receives the
 * Status.
 */
package pendingresult;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult {
    public abstract Result await(long time, TimeUnit unit);

    public abstract void setResultCallback(ResultCallback callback);

    public interface ResultCallback {
        void onResult(Status result);
    }
}
