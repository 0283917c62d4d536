/*
 * Declares show, hide and reset callbacks plus an active flag that a view can be toggled through.
 */
package app.fragment;

public abstract interface ToggleView {
   void onShow();

   void setVisibleState(boolean active);

   void onHide();

   void onReset();

   boolean isActive();
}
