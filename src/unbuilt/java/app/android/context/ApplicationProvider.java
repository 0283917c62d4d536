/*
 * Static provider that returns the module's Application, passing it through Preconditions so a
 * null result is rejected.
 */
package app.android.context;

import android.app.Application;

import daggerinternal.Preconditions;
import di.ScreenTrackable;

public abstract class ApplicationProvider implements ScreenTrackable {

  public static Application provideApplication(AppContextModule module) {
    return (Application) Preconditions.checkNotNullFromProvides(module.getApplication());
  }
}
