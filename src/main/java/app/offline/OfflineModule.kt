/*
 * Hilt bindings in the singleton component for the offline operation queue. One Room database
 * named "offline-operations-db" is built once and shared. Each DAO request fetches the DAO from
 * that database, since provideDao itself is unscoped.
 */
package app.offline

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.core.common.network.offline.OfflineOperationsDatabase

@Module
@InstallIn(SingletonComponent::class)
interface OfflineModule {
    companion object {
        @Provides
        fun provideDao(database: OfflineOperationsDatabase): OfflineOperationDao = database.offlineOperationsDao()

        @Provides
        @Singleton
        fun provideDatabase(context: Context): OfflineOperationsDatabase {
            return Room.databaseBuilder(context, OfflineOperationsDatabase::class.java, "offline-operations-db").build()
        }
    }
}
