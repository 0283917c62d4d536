/*
 * Static helper that writes a presenter straight into a SyncBaseActivity field, with no checks.
 */
package branodor;

import pl.lanvovio.dietandtraining.ui.sync.SyncBaseActivity;

public abstract class SyncActivityBinder {

    public static void bindPresenter(SyncBaseActivity activity, BranoDorPresenter presenter) {
        activity.presenter = presenter;
    }

}
