package pl.lanvovio.dietandtraining.core.common.network.offline

import androidx.room.RoomDatabase
import app.offline.OfflineOperationDao

/**
 * Room database holding the queue of operations saved while offline.
 */
abstract class OfflineOperationsDatabase : RoomDatabase() {
    abstract fun offlineOperationsDao(): OfflineOperationDao
}
