/*
 * Supplies the offline operation DAO for a given database by asking OfflineModule, passing the
 * result through NullChecks.checkProvided and casting it.
 */
package app.offline;

import checks.NullChecks;

import providers.ScreenTrackable;

import pl.lanvovio.dietandtraining.core.common.network.offline.OfflineOperationsDatabase;

public abstract class OfflineOperationDaoProvider implements ScreenTrackable {
    public static OfflineOperationDao getOfflineOperationDao(OfflineOperationsDatabase offlineOperationsDatabase) {
        return (OfflineOperationDao) NullChecks.checkProvided(OfflineModule.INSTANCE.getOfflineOperationDao(offlineOperationsDatabase));
    }
}
