/*
 * Holds one achievement's display data and converts it to and from an Android Parcel.
 * writeToParcel and AchievementCreator.createFromParcel must handle the fields in exactly the same
 * order.
 */
package app.achievement

import android.os.Parcel
import android.os.Parcelable

data class Achievement(
    val id: Int,
    val userAchievementId: Int?,
    val groupIdentifier: String,
    val name: String,
    val description: String,
    val achievedMessage: String,
    val thumbnailUrl: String,
    val imageUrl: String,
    val imageRes: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // A nullable Int is written as a 0/1 presence flag, and the value follows only when the
        // flag is 1. For example, null is written as [0] and 5 as [1, 5]. The reader checks the
        // flag before it reads the value.
        if (userAchievementId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(userAchievementId)
        }
        out.writeString(groupIdentifier)
        out.writeString(name)
        out.writeString(description)
        out.writeString(achievedMessage)
        out.writeString(thumbnailUrl)
        out.writeString(imageUrl)
        // imageRes uses the same presence-flag scheme as userAchievementId, and it is the last
        // item written.
        if (imageRes == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(imageRes)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Achievement> = AchievementCreator()
    }

    class AchievementCreator : Parcelable.Creator<Achievement> {
        /**
         * Reads the fields in the order writeToParcel wrote them, so any change to one method must
         * be mirrored in the other.
         */
        override fun createFromParcel(parcel: Parcel) = Achievement(
            id = parcel.readInt(),
            userAchievementId = if (parcel.readInt() == 0) null else parcel.readInt(),
            groupIdentifier = parcel.readString()!!,
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            achievedMessage = parcel.readString()!!,
            thumbnailUrl = parcel.readString()!!,
            imageUrl = parcel.readString()!!,
            imageRes = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<Achievement>(size)
    }
}
