/*
 * Static setter that stores a HomePresenter in a MainTabsFragment2's presenter12 field.
 */
package app.home;

public abstract class StateInjector {
   public static void setStateValue(MainTabsFragment2 fragment, HomePresenter state) {
      fragment.presenter12 = state;
   }
}
