/*
 * Adds Hilt wiring to ScreenFragment. It wraps the fragment's context and layout inflater with
 * FragmentComponentManager, creates the component manager lazily under a lock, and injects the
 * fragment's dependencies once, on the first onAttach. Both onAttach overloads build the wrapped
 * context and then inject. The Activity overload also passes d_2.c a check that any existing
 * wrapper belongs to the same activity. getDefaultViewModelProviderFactory hands the default
 * factory, together with this fragment, to T8.a_2.b.
 */
package app.fragment;

import V8.c_2;
import V8.d_2;
import V8.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ScreenFragmentBase extends ScreenFragment implements c_2 {
   /**
    * Built once from the base context and reused; it stays null until ensureComponentContext runs.
    */
   private ContextWrapper componentContext;
   private final Object componentLock = new Object();
   /**
    * Volatile so that, with double-checked locking, another thread never sees a manager that is
    * only half constructed.
    */
   private volatile FragmentComponentManager componentManager;
   private boolean contextReady;
   /**
    * Guards injectOnce, so repeated onAttach calls, or both overloads running, inject only once.
    */
   private boolean injected = false;

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         // The null check makes this a one-time step; later calls keep the first wrapper even if
         // the base context changes.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Stores Q8.a_2.a's result for the base context; getContext reads it once the base
         // context is gone.
         this.contextReady = Q8.a_2.a(super.getContext());
      }
   }

   @Override
   public final Object B0() {
      return this.getComponentManager().generatedComponent();
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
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

   protected void injectOnce() {
      if (!this.injected) {
         // The flag is set before injecting, so a nested onAttach during injection does not inject
         // a second time.
         this.injected = true;
         ((ComponentInjector)this.B0()).injectComponent((FragmentEntryPoint)e_2.a(this));
      }

   }

   @Override
   public Context getContext() {
      // Returns null only when there is no base context and contextReady is false; otherwise it
      // builds or reuses the wrapper.
      if (super.getContext() == null && !this.contextReady) {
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
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // cloneInContext keeps the inflater's settings but swaps its context for a component
      // wrapper, so views inflated here see the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // The check passes when no wrapper exists yet or when the wrapper's activity is the one
      // being attached.
      d_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.injectOnce();
   }
}
