/*
 * Declares the Room database holding only the playback state table at schema version 1, and
 * exposes its DAO for those rows.
 */
package pl.lanvovio.dietandtraining.data.database.room

import androidx.room.Database
import androidx.room.RoomDatabase
import pl.lanvovio.dietandtraining.data.database.room.entities.playback.PlaybackStateDao
import pl.lanvovio.dietandtraining.data.database.room.entities.playback.PlaybackStateEntity

@Database(entities = [PlaybackStateEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun playbackStateDao(): PlaybackStateDao
}
