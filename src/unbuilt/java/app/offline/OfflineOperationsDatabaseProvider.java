package app.offline;

import android.content.Context;

import checks.NullChecks;

import providers.ScreenTrackable;

import pl.lanvovio.dietandtraining.core.common.network.offline.OfflineOperationsDatabase;

public abstract class OfflineOperationsDatabaseProvider implements ScreenTrackable {
    public static OfflineOperationsDatabase getOfflineOperationsDatabase(Context context) {
        // Fails via checkProvided if the module gives back null for the database.
        return (OfflineOperationsDatabase) NullChecks.checkProvided(OfflineModule.INSTANCE.getOfflineOperationsDatabase(context));
    }
}
