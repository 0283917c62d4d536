/*
 * Receives a Completion to notify and an Activity to attach to.
 */
package app.review;

import android.app.Activity;

public interface ActivityListener {
    void setCompletion(Completion completion);
    void attach(Activity activity);
}
