/*
 * Callbacks for a selection gesture, each given the SelectEvent; isSelected returns a boolean for
 * that event.
 */
package app.gesture;

public interface Selector {
   void onSelectStart(SelectEvent event);

   void onSelectMove(SelectEvent event);

   void onSelectHover(SelectEvent event);

   void onSelectEnter(SelectEvent event);

   void onSelectExit(SelectEvent event);

   boolean isSelected(SelectEvent event);
}
