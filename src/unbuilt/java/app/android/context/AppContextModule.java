/*
 * Holds one Context, fixed at construction. It returns that Context as-is, or resolves it to its
 * Application through ContextUtils; the provider classes in this package read both.
 */
package app.android.context;

import android.app.Application;
import android.content.Context;

import config.ContextUtils;

public final class AppContextModule {

  private final Context context;

  Application getApplication() {
    return ContextUtils.getApplication(this.context);
  }

  Context getContext() {
    return this.context;
  }

  public AppContextModule(Context context) {
    this.context = context;
  }
}
