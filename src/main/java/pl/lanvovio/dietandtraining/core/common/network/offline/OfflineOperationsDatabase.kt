/*
 * Room database, version 1 with no exported schema, that stores OfflineOperationEntity rows and
 * exposes them through OfflineOperationDao.
 */
package pl.lanvovio.dietandtraining.core.common.network.offline

import androidx.room.Database
import androidx.room.RoomDatabase
import app.offline.OfflineOperationDao
import app.offline.OfflineOperationEntity

@Database(entities = [OfflineOperationEntity::class], version = 1, exportSchema = false)
abstract class OfflineOperationsDatabase : RoomDatabase() {
    abstract fun offlineOperationsDao(): OfflineOperationDao
}
