/*
 * View contract for a sync screen, adding step display, progress, success and closing to PageView.
 */
package branodor;

import app.mvp.base.PageView;

public interface SynchronizationContract extends PageView {

    void showSyncStep(int step);

    void showSyncProgress();

    void close();

    void showSuccess();

}
