/*
 * The interface constant HOLDER exposes a singleton Holder, whose createService returns whatever
 * SessionServiceFactory.create gives on each call.
 */
package services;

import session.SessionService;
import sessionfactory.SessionServiceFactory;

public interface ServiceLocator {
    Holder HOLDER = Holder.INSTANCE;

    final class Holder {
        static final Holder INSTANCE = new Holder();

        public final SessionService createService() {
            return SessionServiceFactory.create();
        }

        private Holder() {}
    }
}
