/*
 * Base fragment that wires injection through Hilt's FragmentComponentManager. On attach it wraps
 * the host context and injects once, by casting the generated component to ComponentInjector and
 * passing this fragment as a MindfulnessPodcastDetailsFragment. getContext and the layout inflater
 * both expose the wrapped context, and one component manager is created lazily under a lock and
 * shared by all callers.
 */
package app.mindfulness6;

import presentation.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragmentfix.ContextFlags;

import hilt.Casts;
import hilt.GeneratedComponentManager;
import hilt.StateChecks;

import viewmodelfactories.ViewModelFactoryHelper;

abstract class BaseMindfulnessFragment extends BaseFragment implements GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   private boolean disableGetContext;
   /**
    * Volatile so that a manager published by one thread is fully visible to the unlocked first
    * read in getComponentManager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   private boolean injectionStarted;

   BaseMindfulnessFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injectionStarted = false;
   }

   /**
    * Only the first call does work; later calls keep the wrapper and flag taken from the context
    * present at the first attach.
    */
   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContext = ContextFlags.isGetContextDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   protected void injectIfNeeded() {
      // The flag is set before injecting, so a second onAttach skips injection instead of running
      // it twice.
      if (!this.injectionStarted) {
         this.injectionStarted = true;
         Object component = this.generatedComponent();
         ComponentInjector injector = (ComponentInjector) component;
         injector.inject((MindfulnessPodcastDetailsFragment) Casts.cast(this));
      }

   }

   @Override
   public Context getContext() {
      // With no base context, null is returned unless an earlier initContext set
      // disableGetContext. Otherwise the wrapper is created if needed and returned.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return ViewModelFactoryHelper.wrapFactory(this, defaultFactory);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater see the component wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            // The second check inside the lock stops two threads that both saw null from each
            // creating a manager.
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
      // The check passes when no wrapper exists yet, or when the activity found in the existing
      // wrapper is the one now attaching.
      StateChecks.check(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectIfNeeded();
   }
}
