package app.offline

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of the OfflineOperation table: one queued operation.
 */
@Entity(tableName = "OfflineOperation")
data class OfflineOperationEntity(
    @PrimaryKey val id: String,
    val data: String,
    val clazzName: String
)
