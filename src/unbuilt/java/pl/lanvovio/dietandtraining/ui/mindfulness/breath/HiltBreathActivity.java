/*
 * Base activity that connects the breath screen to Hilt. A lazily built ActivityComponentManager
 * supplies the generated component through B0. A listener registered at construction casts that
 * component to BreathComponent and injects the concrete BreathActivity.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness.breath;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import f.b_2;

import app.mvp.base.BaseMvpActivity;

import app.breath.BreathComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import V8.c_2;
import V8.e_2;

public abstract class HiltBreathActivity extends BaseMvpActivity implements c_2 {
	private volatile ActivityComponentManager componentManager;

	/**
	 * Lock used to ensure thread-safe initialization of the component manager.
	 */
	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	HiltBreathActivity() {
		// Registered in the constructor so the listener is in place before the context becomes
		// available; the listener then calls inject.
		this.registerContextListener();
	}

	private void registerContextListener() {
		this.addOnContextAvailableListener(new b_2() {
			@Override
			public void a(Context context) {
				inject();
			}
		});
	}

	@Override
	public final Object B0() {
		return this.getComponentManager().generatedComponent();
	}

	public final ActivityComponentManager getComponentManager() {
		// The volatile read skips the lock once the manager exists, and the re-check under the
		// lock stops two threads both creating one.
		if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}

		return this.componentManager;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	protected void inject() {
		// The flag is set before the injection call, so any further listener calls do nothing.
		if (!this.injected) {
			this.injected = true;
			((BreathComponent)this.B0()).injectBreathActivity((BreathActivity) e_2.a(this));
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return T8.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}
}
