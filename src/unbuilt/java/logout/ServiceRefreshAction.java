/*
 * Action whose invoke calls refresh on the shared AppController instance.
 */
package logout;

import callbacks.Action;

import pl.lanvovio.dietandtraining.AppController;

public final class ServiceRefreshAction implements Action {
   @Override
   public void invoke() {
      AppController.INSTANCE.refresh();
   }
}
