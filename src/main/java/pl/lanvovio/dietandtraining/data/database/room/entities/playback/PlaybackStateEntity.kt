/*
 * Room row storing, per id, a current playback position and whether playback is completed.
 */
package pl.lanvovio.dietandtraining.data.database.room.entities.playback

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "playback_state_entity")
data class PlaybackStateEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "current_position") val currentPosition: Int,
    @ColumnInfo(name = "is_completed") val isCompleted: Boolean
)
