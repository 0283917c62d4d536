/*
 * Declares the view contract a screen's presenter drives, on top of PageView and ToggleView:
 * paired show and hide calls for the loader, retry, details, empty state and content, plus item
 * and index setters. It holds no state, and each implementer decides what every call displays.
 */
package app.fragment;

import app.tiles.TrainingProgramMetadata;

import app.mvp.base.PageView;

import java.util.List;

public abstract interface FragmentView extends PageView, ToggleView {
   void showContent3();

   void hideRetry();

   void showLoader2();

   void showDetails();

   void hideEmptyState();

   void hideDetails();

   /**
    * setItems takes Booleans while getItems returns Integers, so reading back does not return what
    * was set.
    */
   void setItems(List<Boolean> items);

   void hideContent();

   void showRetry();

   void setIndex(int index);

   void showLabel(String label);

   int getCount();

   void setEnabledState(boolean enabled);

   void showEmptyState();

   List<Integer> getItems();

   boolean isLoaded();

   void showSection(TrainingProgramMetadata section, String title);

   void hideLoader();

   void resetView();

   void clearItems();

   void refreshView();

   void scrollToTop();

   /** Opens the paywall (the program needs workout access). */
   void hideLoader2();
}
