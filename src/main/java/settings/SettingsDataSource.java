package settings;

import kotlin.coroutines.Continuation;

public interface SettingsDataSource {
    /**
     * Compiled form of a suspending fetch. The return value may be the suspension marker instead
     * of a result.
     */
    Object fetch(Continuation continuation);
}
