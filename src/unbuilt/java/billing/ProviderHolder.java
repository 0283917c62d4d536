/*
 * Exposes one Defaults instance whose createDefault calls SharedEventsFactory on every invocation
 * to produce a SharedEvents.
 */
package billing;

import flow.SharedEvents;
import flow.SharedEventsFactory;

public interface ProviderHolder {
    Defaults DEFAULTS = Defaults.INSTANCE;

    final class Defaults {
        static final Defaults INSTANCE = new Defaults();

        public final SharedEvents createDefault() {
            return SharedEventsFactory.create(0, 0, null, 7, null);
        }

        /**
         * Private constructor, so INSTANCE is the only Defaults object this code creates.
         */
        private Defaults() {
        }
    }
}
