/*
 * Activity base whose injectActivity runs from a context-available listener. It gets a
 * SynchronizationInjector from B0 and passes it this activity, cast to SynchronizationActivity.
 */
package pl.lanvovio.dietandtraining.ui.sync;

import branodor.SynchronizationInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class SynchronizationInjectBase extends SyncBaseActivity {
    private boolean injected2 = false;

    SynchronizationInjectBase() {
        registerInjectCallback();
    }

    private void registerInjectCallback() {
            addOnContextAvailableListener(new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    injectActivity();
                }
            });
    }
    @Override
    protected void injectActivity() {
        if (!injected2) {
            // The flag is set first, so any later call returns without injecting again, whether it
            // comes from this listener or another caller.
            injected2 = true;
            SynchronizationInjector injector = (SynchronizationInjector) ((V8.c_2) V8.e_2.a(this)).B0();
            SynchronizationActivity activity = (SynchronizationActivity) V8.e_2.a(this);
            injector.injectSynchronizationActivity(activity);
        }
    }
}
