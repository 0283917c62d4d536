/*
 * Static factory that builds a new StreamFinishedViewModel from the given LiveItemStoreUseCase on
 * each call.
 */
package app.ui.streamfinished;

import di.ScreenTrackable;
import app.evnotix.LiveItemStoreUseCase;

public abstract class ComponentManagerFactory implements ScreenTrackable {
   public static StreamFinishedViewModel newComponent(LiveItemStoreUseCase liveItemStoreUseCase) {
      return new StreamFinishedViewModel(liveItemStoreUseCase);
   }
}
