/*
 * Activity base that injects a WebViewActivity through the WebViewActivityInjector obtained from
 * B0. Injection is triggered by a context-available listener registered in the constructor. B0
 * delegates to an a_2 that is created lazily and cached in a volatile field behind double-checked
 * locking on componentLock. The default view-model factory is passed through T8.a_2.a.
 */
package pl.lanvovio.dietandtraining.ui.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.mvp.base.BaseMvpActivity;

public abstract class WebViewHiltBase extends BaseMvpActivity implements V8.c_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    WebViewHiltBase() {
        // Registering in the constructor puts the listener in place before any context is
        // available, so injection runs when the first context arrives.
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
    public final Object B0() {
        return componentManager().B0();
    }

    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is flipped first, so a second callback or a direct call leaves the activity
            // as it was first injected.
            injected = true;
            WebViewActivityInjector injector = ((WebViewActivityInjector) B0());
            WebViewActivity activity = (WebViewActivity) V8.e_2.a(this);
            injector.injectActivity(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
