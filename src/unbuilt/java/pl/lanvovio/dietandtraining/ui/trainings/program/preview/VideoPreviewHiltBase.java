/*
 * Activity base that wires VideoPreviewActivity to its VideoPreviewInjector. A listener added in
 * the constructor calls injectActivity once a context is available, and injectActivity takes the
 * injector from B0. The object behind B0 is an a_2 built on first request and cached in a volatile
 * field. The view-model factory comes from T8.a_2.a applied to the inherited default.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.mvp.base.BaseMvpActivity;

import videopreview.VideoPreviewInjector;

public abstract class VideoPreviewHiltBase extends BaseMvpActivity implements V8.c_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    VideoPreviewHiltBase() {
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
        // The unlocked read keeps the common path cheap; the locked re-read covers two threads
        // that both saw null.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectActivity() {
        if (!injected) {
            // Set before the cast and the call, so a second invocation returns early even if this
            // one throws.
            injected = true;
            VideoPreviewInjector injector = ((VideoPreviewInjector) B0());
            VideoPreviewActivity activity = (VideoPreviewActivity) V8.e_2.a(this);
            injector.injectVideoPreviewActivity(activity);
        }
    }
}
