package app.offline

import android.content.Context
import androidx.room.Room
import pl.lanvovio.dietandtraining.core.common.network.offline.OfflineOperationsDatabase

interface OfflineModule {
    companion object {
        fun provideDao(database: OfflineOperationsDatabase): OfflineOperationDao = database.offlineOperationsDao()

        fun provideDatabase(context: Context): OfflineOperationsDatabase {
            // The file name "offline-operations-db" names the on-disk database, so changing it
            // loses stored operations.
            return Room.databaseBuilder(context, OfflineOperationsDatabase::class.java, "offline-operations-db").build()
        }
    }
}
