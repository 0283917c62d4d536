/*
 * Suspending Room queries that read, upsert and wipe the playback state rows.
 */
package pl.lanvovio.dietandtraining.data.database.room.entities.playback

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PlaybackStateDao {
    @Query("SELECT * FROM playback_state_entity")
    suspend fun getAll(): List<PlaybackStateEntity>

    /**
     * An entity whose id already exists replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PlaybackStateEntity)

    @Query("DELETE FROM playback_state_entity")
    suspend fun deleteAll()
}
