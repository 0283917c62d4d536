package app.fragment;

/**
 * Toggle controls shared by fragment views; isActive reports the state last set through setActive.
 */
public abstract interface ToggleView {
   void showToggle();

   void setActive(boolean active);

   void hideToggle();

   void hideToggle3();

   boolean isActive();
}
