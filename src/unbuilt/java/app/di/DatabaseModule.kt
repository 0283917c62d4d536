package app.di

import android.app.Application
import androidx.room.Room
import pl.lanvovio.dietandtraining.data.database.room.AppDatabase
import pl.lanvovio.dietandtraining.data.database.room.entities.playback.PlaybackStateDao

object DatabaseModule {

    /**
     * additional_menu is dropped and recreated with the new column set, so existing rows are lost.
     */
    private val MIGRATION_2_3 = object : r1.b_2(2, 3) {
        override fun a(database: u1.g_2) {
            database.A("DROP TABLE additional_menu")
            database.A(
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

    /**
     * Version 4 no longer has the menu table.
     */
    private val MIGRATION_3_4 = object : r1.b_2(3, 4) {
        override fun a(database: u1.g_2) {
            database.A("DROP TABLE menu")
        }
    }

    /**
     * Version 5 drops additional_menu again; the schema from MIGRATION_2_3 does not survive past
     * version 5.
     */
    private val MIGRATION_4_5 = object : r1.b_2(4, 5) {
        override fun a(database: u1.g_2) {
            database.A("DROP TABLE additional_menu")
        }
    }

    fun provideDatabase(application: Application): AppDatabase {
        return Room.databaseBuilder(
            application,
            AppDatabase::class.java,
            "app_database.db"
        )
            .addMigrations(MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
            .build()
    }

    fun providePlaybackStateDao(appDatabase: AppDatabase): PlaybackStateDao {
        return appDatabase.playbackStateDao()
    }
}
