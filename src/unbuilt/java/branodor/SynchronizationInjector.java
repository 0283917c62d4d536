/*
 * Single-method interface that performs injection into a SynchronizationActivity.
 */
package branodor;

import pl.lanvovio.dietandtraining.ui.sync.SynchronizationActivity;

public interface SynchronizationInjector {

    void inject(SynchronizationActivity activity);

}
