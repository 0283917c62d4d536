/*
 * Base fragment that connects the breath player to Hilt. It wraps the host context once and
 * returns that wrapper from getContext. On attach it casts the component from B0 to
 * BreathPlayerInjector and injects the concrete BreathPlayerFragment. The component comes from a
 * FragmentComponentManager that is created on first use under a lock.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness.breath.player;

import V8.c_2;
import V8.d_2;
import V8.e_2;

import app.mvp.base.BaseMvpFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.mindfulness5.BreathPlayerInjector;

public abstract class HiltBreathPlayerFragment extends BaseMvpFragment implements c_2 {
	private ContextWrapper componentContext;

	private volatile FragmentComponentManager componentManager;

	/**
	 * Lock used to ensure thread-safe initialization of the component manager.
	 */
	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	/**
	 * Assigned together with the wrapper from Q8.a_2 on the host context. It decides whether
	 * getContext may still return the wrapper when the fragment has no host context.
	 */
	private boolean disableFragmentGetContext;

	HiltBreathPlayerFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object B0() {
		return this.getComponentManager().generatedComponent();
	}


	private void ensureComponentContext() {
		// The null check makes this a one-time step, so the first host context seen fixes the
		// wrapper for the fragment's lifetime.
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableFragmentGetContext = Q8.a_2.a(super.getContext());
		}
	}

	protected void inject() {
		if (!this.injected) {
			// Both onAttach overloads call here, and this flag keeps the player from being
			// injected twice.
			this.injected = true;
			((BreathPlayerInjector)this.B0()).injectPlayer((BreathPlayerFragment) e_2.a(this));
		}
	}

	@Override
	public Context getContext() {
		// Example: with no host and the flag false the result is null. With a host, or with the
		// flag true, the cached wrapper is built if needed and returned.
		if (super.getContext() == null && !this.disableFragmentGetContext) {
			return null;
		} else {
			this.ensureComponentContext();
			return this.componentContext;
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return T8.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.ensureComponentContext();
		this.inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through the cloned inflater get a context wrapper bound to this fragment.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final FragmentComponentManager getComponentManager() {
		// A second null check inside the synchronized block keeps concurrent first calls from
		// creating two managers; the volatile field publishes the one that wins.
		if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}

		return this.componentManager;
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The current wrapper is captured before ensureComponentContext might create it, so the
		// comparison is against the earlier attach.
		ContextWrapper currentContext = this.componentContext;
		// The check holds on the first attach, or when the wrapper's activity is the activity now
		// passed in.
		d_2.c(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureComponentContext();
		this.inject();
	}

}
