/*
 * Gets a session service from the locator's holder, casting the created object to SessionService
 * through Casts.cast.
 */
package services;

import checks.Casts;
import session.SessionService;
import tracking.ScreenTrackable;

public abstract class CurrentSession implements ScreenTrackable {

    public static SessionService currentService() {
        return (SessionService) Casts.cast(ServiceLocator.HOLDER.createService());
    }
}
