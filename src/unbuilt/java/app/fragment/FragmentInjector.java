/*
 * Static setters that each write one dependency straight into a ScreenFragment field: program
 * loader, preference store, presenter or view-model factory. Because they assign the fields
 * directly, those fields must stay visible to this package.
 */
package app.fragment;

import app.training.usecase.ProgramLoader;
import app.preferences2.PreferenceStore;

import androidx.lifecycle.ViewModelProvider;

public abstract class FragmentInjector {
   /**
    * Sets programLoader, whatever the method name suggests.
    */
   public static void setHandlerField(ScreenFragment fragment, ProgramLoader loader) {
      fragment.programLoader = loader;
   }

   /**
    * Sets preferenceStore, whatever the method name suggests.
    */
   public static void setEventField(ScreenFragment fragment, PreferenceStore store) {
      fragment.preferenceStore = store;
   }

   public static void setPresenterField(ScreenFragment fragment, ProgramSetupPresenter presenter) {
      fragment.presenter = presenter;
   }

   public static void setFactoryField(ScreenFragment fragment, ViewModelProvider.Factory factory) {
      fragment.factory = factory;
   }
}
