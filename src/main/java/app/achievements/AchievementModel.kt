/*
 * Holds one achievement's data and lets Android pass it through a Parcel. writeToParcel flattens
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so
 * the two sides must change together.
 */
package app.achievements

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class AchievementModel(
    val id: Int,
    val name: String,
    val groupIdentifier: String,
    val image: String,
    val isUnlocked: Boolean,
    val unlockedAt: Date?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(groupIdentifier)
        out.writeString(image)
        // The Boolean is written as an int, 1 or 0, and reading treats any nonzero value as true.
        out.writeInt(if (isUnlocked) 1 else 0)
        out.writeSerializable(unlockedAt)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AchievementModel> {
            override fun createFromParcel(parcel: Parcel) = AchievementModel(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readInt() != 0, parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int) = arrayOfNulls<AchievementModel>(size)
        }
    }
}
