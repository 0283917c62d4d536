package app.offline;

import flow.DataFlow;

public interface OfflineOperationDao {
    void delete(OfflineOperationEntity offlineOperationEntity);

    void insert(OfflineOperationEntity offlineOperationEntity);

    /**
     * Returns a flow of all stored offline operations.
     */
    DataFlow observeAll();
}
