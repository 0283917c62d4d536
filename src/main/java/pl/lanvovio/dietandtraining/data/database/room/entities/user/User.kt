/*
 * Room row for a user keyed by uid, with first and last names that may be null.
 */
package pl.lanvovio.dietandtraining.data.database.room.entities.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class User(
    @PrimaryKey val uid: Int,
    @ColumnInfo(name = "first_name") val firstName: String?,
    @ColumnInfo(name = "last_name") val lastName: String?
)
