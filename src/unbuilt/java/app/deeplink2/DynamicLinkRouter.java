package app.deeplink2;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;

import results.LinkResult;

/**
 * An DynamicLinkRouter provides the ability to receive Firebase Dynamic Links.
 */
public abstract class DynamicLinkRouter {

  /**
   * Retrieves the {@link DynamicLinkRouter} instance for the default app.
   *
   * @return DynamicLinkRouter instance for the default app.
   */
  @NonNull
  public static synchronized DynamicLinkRouter getInstance() {
    // Both lookups are synchronized on the class, so this holds the same lock as fromApp while
    // resolving the default app.
    FirebaseApp app = FirebaseApp.getInstance();
    return fromApp(app);
  }

  /**
   * Retrieves a {@link DynamicLinkRouter} instance for a specified app.
   *
   * @param app The app associated with the service.
   * @return DynamicLinkRouter instance for specified app.
   */
  @NonNull
  public static synchronized DynamicLinkRouter fromApp(@NonNull FirebaseApp app) {
    // The instance comes from the app's component registry; each app yields its own router.
    return app.get(DynamicLinkRouter.class);
  }


  /**
   * Returns a Task containing dynamic link data if an incoming link is present.
   *
   * @param intent Activity intent given to the app. The link may be present.
   * @return Dynamic link data retrieved, if it was present.
   */
  @NonNull
  public abstract LinkResult parseIntent(@Nullable Intent intent);
}
