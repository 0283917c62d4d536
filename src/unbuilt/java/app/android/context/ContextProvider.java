/*
 * Static provider that returns the module's Context, passing it through Preconditions so a null
 * result is rejected.
 */
package app.android.context;

import android.content.Context;

import daggerinternal.Preconditions;
import di.ScreenTrackable;

public abstract class ContextProvider implements ScreenTrackable {

  public static Context provideContext(AppContextModule module) {
    return (Context) Preconditions.checkNotNullFromProvides(module.getContext());
  }
}
