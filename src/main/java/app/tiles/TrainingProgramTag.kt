/*
 * Describes a program tag and flattens it to and from an Android Parcel. writeToParcel and
 * TagCreator.createFromParcel must handle the fields in the same order. Nullable strings go
 * through writeString directly, while the nullable position needs an explicit flag.
 */
package app.tiles

import android.os.Parcel
import android.os.Parcelable

data class TrainingProgramTag(
    val id: Int,
    val identifier: String?,
    val position: Int?,
    var name: String,
    val icon: String,
    val backgroundColor: String,
    val coverImage: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null for identifier and coverImage, but writeInt cannot carry a null,
     * hence the flag for position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(identifier)
        // A leading 0 marks a missing position, 1 is followed by the value
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(position)
        }
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(backgroundColor)
        dest.writeString(coverImage)
    }

    class TagCreator : Parcelable.Creator<TrainingProgramTag> {
        override fun createFromParcel(source: Parcel): TrainingProgramTag {
            // Reads in write order: a 0 flag yields a null position, otherwise the next int; name,
            // icon and backgroundColor must not be null or !! throws.
            return TrainingProgramTag(source.readInt()
                ,source.readString()
                , if (source.readInt() == 0) null else source.readInt()
                ,source.readString()!!
                ,source.readString()!!
                ,source.readString()!!
                ,source.readString())
        }

        override fun newArray(size: Int): Array<TrainingProgramTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingProgramTag> = TagCreator()
    }
}
