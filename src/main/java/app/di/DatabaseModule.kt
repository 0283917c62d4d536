/*
 * Builds the app's Room database once for the singleton component and hands out its playback-state
 * DAO. The three migrations form a chain that Room walks in version order. A file stored at
 * version 2 therefore runs 2→3, 3→4 and 4→5 in turn before opening at whatever version AppDatabase
 * declares.
 */
package app.di

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.data.database.room.AppDatabase
import pl.lanvovio.dietandtraining.data.database.room.entities.playback.PlaybackStateDao

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Rebuilds additional_menu with a new column set, discarding its old rows rather than copying
     * them.
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE additional_menu")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS additional_menu (" +
                        "`position` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`url` TEXT NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`type` TEXT NOT NULL, " +
                        "`tabName` TEXT NOT NULL, " +
                        "`children` TEXT, " +
                        "`base` TEXT NOT NULL, " +
                        "`active` TEXT NOT NULL)"
            )
        }
    }

    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE menu")
        }
    }

    /**
     * Drops additional_menu again, so the table rebuilt by MIGRATION_2_3 exists only at versions 3
     * and 4.
     */
    private val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE additional_menu")
        }
    }

    /**
     * The migrations have to be registered before build(). The singleton scope means every DAO
     * comes from this one database instance.
     */
    @Provides
    @Singleton
    fun provideDatabase(application: Application): AppDatabase {
        return Room.databaseBuilder(
            application,
            AppDatabase::class.java,
            "app_database.db"
        )
            .addMigrations(MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
            .build()
    }

    /**
     * Unscoped, so each injection asks the singleton database for the DAO again.
     */
    @Provides
    fun providePlaybackStateDao(appDatabase: AppDatabase): PlaybackStateDao {
        return appDatabase.playbackStateDao()
    }
}
