/*
 * Fragment base over WebViewFragment2 that injects itself on attach. initContext builds a
 * ContextWrapper with f_2.b once, then inject casts the B0 result to WebViewFragmentInjector and
 * passes this fragment as a WebViewFragment. getContext returns the wrapper and
 * onGetLayoutInflater clones the inflater onto the f_2.c context. B0 forwards to an f_2 created
 * lazily under double-checked locking.
 */
package pl.lanvovio.dietandtraining.ui.webview;

import V8.d_2;
import V8.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;

public abstract class WebViewFragmentHiltBase extends WebViewFragment2 implements V8.c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Called from both onAttach overloads; the injected flag limits it to one run.
        inject();
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            // Recorded once along with the wrapper; it lets getContext keep returning the wrapper
            // when the base context is null.
            contextReady = Q8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object B0() {
        return componentManager().B0();
    }

    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            WebViewFragmentInjector injector = ((WebViewFragmentInjector) B0());
            WebViewFragment fragment = (WebViewFragment) e_2.a(this);
            injector.injectFragment(fragment);
        }
    }

    @Override
    public Context getContext() {
        // With no base context and contextReady false, the result is null, the same as an
        // unattached fragment's inherited getContext.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before initContext because initContext keeps an existing wrapper; a re-attach to
        // a different activity would otherwise reuse the wrapper built for the old one.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }




}
