/*
 * Room data access interface for the OfflineOperation table, offering single-entity insert and
 * delete plus a Flow that emits the full list of rows.
 */
package app.offline;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface OfflineOperationDao {
    @Delete
    void delete(OfflineOperationEntity offlineOperationEntity);

    /**
     * With REPLACE, inserting an entity that conflicts with an existing row overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfflineOperationEntity offlineOperationEntity);

    @Query("SELECT * FROM OfflineOperation")
    Flow<List<OfflineOperationEntity>> observeAll();
}
