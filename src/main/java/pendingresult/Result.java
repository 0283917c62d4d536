/*
 * Single accessor returning the Status attached to an outcome.
 */
package pendingresult;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
