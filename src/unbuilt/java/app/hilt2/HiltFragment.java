/*
 * Wires Hilt injection into a StreamPlayerFragment subclass through a FragmentComponentManager.
 * Either onAttach overload builds the context wrapper and then injects once, by casting the
 * generated component to FragmentComponentInjector and passing itself as a PlayerScreenFragment.
 * The manager is created lazily under componentLock. getContext and onGetLayoutInflater hand out
 * wrappers built by the manager instead of the raw host context.
 */
package app.hilt2;

import app.injection.StreamPlayerFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment extends StreamPlayerFragment implements GeneratedComponentManager {
   private final Object componentLock = new Object();
   /**
    * volatile lets the unlocked first null check in componentManager see a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private ContextWrapper contextWrapper;
   /**
    * Set only once the wrapper exists; when true, getContext keeps returning the wrapper even
    * after super.getContext() becomes null.
    */
   private boolean hasBaseContext;
   private boolean injected = false;

   private void initContextWrapper() {
      // The wrapper is built on first attach and then reused, which is why onAttach(Activity)
      // rejects a different host activity.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager componentManager() {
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

   // Injects the fragment only once, on the first attach.
   protected void injectFragment() {
      if (!this.injected) {
         // The flag is set before injecting, so a failed injection is not retried on a later
         // attach.
         this.injected = true;
         ((FragmentComponentInjector)this.generatedComponent()).injectFragment((PlayerScreenFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Before attach with hasBaseContext false this returns null rather than wrapping a null base
      // context.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass's factory so that view models are created through Hilt's fragment
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned over a manager-built wrapper, so views inflated here receive that
      // wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // A first attach, with no wrapper yet, always passes; a later attach fails only if the
      // wrapper's activity differs from the new one.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }
}
