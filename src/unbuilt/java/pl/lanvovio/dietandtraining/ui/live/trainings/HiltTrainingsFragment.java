/*
 * Base fragment that connects the trainings fragment to Hilt. ensureComponentContext wraps the
 * host context once, and getContext hands out that wrapper. Both onAttach overloads build the
 * wrapper and then inject the concrete TrainingsFragment through the component that B0 takes from
 * a lazily created FragmentComponentManager. The layout inflater is also cloned onto a Hilt
 * wrapper, so inflated views resolve to this fragment.
 */
package pl.lanvovio.dietandtraining.ui.live.trainings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import presentation.base.BaseFragment;

import di.TrainingsComponent;

import V8.c_2;
import V8.d_2;
import V8.e_2;

public abstract class HiltTrainingsFragment extends BaseFragment implements c_2 {
	private ContextWrapper componentContext;

	private volatile FragmentComponentManager componentManager;

	/**
	 * Lock used to ensure thread-safe initialization of the component manager.
	 */
	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	/**
	 * Assigned only when the wrapper is first built, from Q8.a_2 applied to the host context.
	 * While it is false, getContext returns null whenever the fragment has no host context.
	 */
	private boolean disableFragmentGetContext;

	HiltTrainingsFragment(int contentLayoutId) {
		super(contentLayoutId);
	}
	private void ensureComponentContext() {
		// The wrapper and flag are computed once and kept, so a later host context does not
		// replace them.
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableFragmentGetContext = Q8.a_2.a(super.getContext());
		}
	}

	@Override
	public final Object B0() {

		return this.getComponentManager().generatedComponent();
	}

	protected void inject() {
		// Both onAttach overloads reach this method, and the flag makes injection happen only once
		// for this instance.
		if (!this.injected) {
			this.injected = true;
			((TrainingsComponent)this.B0()).injectTrainingsFragment((TrainingsFragment) e_2.a(this));
		}
	}

	@Override
	public Context getContext() {
		// Example: before the first attach, super.getContext() is null and the flag is still
		// false, so null is returned. Once attached, callers get the cached wrapper instead of the
		// raw host context.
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
		// Cloning with a wrapper tied to this fragment gives views inflated here a context that
		// leads back to the fragment rather than only to the activity.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final FragmentComponentManager getComponentManager() {
		if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}

		return this.componentManager;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper currentContext = this.componentContext;
		// The wrapper is read before ensureComponentContext fills it. The condition holds on the
		// first attach, when there is no wrapper yet, or when the wrapper's activity is this same
		// activity.
		d_2.c(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureComponentContext();
		this.inject();
	}


}
