/*
 * Receives a named event together with its parameters in an Android Bundle.
 */
package analytics3;

import android.os.Bundle;

public interface BreadcrumbEventListener {
    void onEvent(String name, Bundle params);
}
