/*
 * Plain data-class implementation of MindfulnessPlayerModel with a hand-written Parcelable.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in exactly that
 * order, so the two must change together.
 */
package app.mindfulness

import android.os.Parcel
import android.os.Parcelable

data class CustomMindfulnessPlayerModel(
    override val title: String,
    override val image: String,
    override val duration: Int,
    override val currentPosition: Int = 0,
    override val audio: String,
    override val video: String?,
    override val autoPlay: Boolean = true,
    override val id: Int,
    override val category: MindfulnessPlayerModel.ContentCategory,
    override val selectedPosition: Int? = null
) : MindfulnessPlayerModel {

    /**
     * Returns a copy with the new position and leaves this instance unchanged.
     */
    override fun withSelectedPosition(position: Int): MindfulnessPlayerModel = copy(selectedPosition = position)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(image)
        out.writeInt(duration)
        out.writeInt(currentPosition)
        out.writeString(audio)
        // video may be null. It is read back with readString and no null assertion, unlike the
        // other strings.
        out.writeString(video)
        out.writeInt(if (autoPlay) 1 else 0)
        out.writeInt(id)
        // The category travels as its enum name and is rebuilt with valueOf, which throws on a
        // name that no entry has.
        out.writeString(category.name)
        // A flag is written first, then the value only when present. For example, null writes a
        // single 0, while 5 writes 1 then 5.
        out.writeInt((selectedPosition != null).let { if (it) 1 else 0 })
        if (selectedPosition != null) out.writeInt(selectedPosition)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomMindfulnessPlayerModel> =
            object : Parcelable.Creator<CustomMindfulnessPlayerModel> {
                override fun createFromParcel(parcel: Parcel): CustomMindfulnessPlayerModel {
                    return CustomMindfulnessPlayerModel(
                        title = parcel.readString()!!,
                        image = parcel.readString()!!,
                        duration = parcel.readInt(),
                        currentPosition = parcel.readInt(),
                        audio = parcel.readString()!!,
                        video = parcel.readString(),
                        autoPlay = parcel.readInt() != 0,
                        id = parcel.readInt(),
                        category = MindfulnessPlayerModel.ContentCategory.valueOf(parcel.readString()!!),
                        selectedPosition = if (parcel.readInt() != 0) parcel.readInt() else null
                    )
                }

                override fun newArray(size: Int): Array<CustomMindfulnessPlayerModel?> = arrayOfNulls(size)
            }
    }
}
