/*
 * Describes a stream as an immutable value with nested category, equipment and playback types, and
 * makes it Parcelable by hand. writeToParcel writes every constructor field in a fixed order, and
 * FACTORY.CREATOR reads them back in that same order, so the two must change together. Nullable
 * nested values and the nullable equipment list are preceded by a 0 or 1 flag, lists by their
 * size, and enums travel as name strings restored with valueOf. earlyStartDate is never written;
 * each constructed instance derives it again from startDate and streamBeforeInMinutes.
 */
package app.livestream2

import android.os.Parcel
import android.os.Parcelable
import app.zalsarex.AssetFile
import java.util.Date
import java.util.concurrent.TimeUnit

data class LiveStream(
    val id: Int,
    val title: String,
    val type: LiveStreamType,
    val description: String = "",
    val imageUrl: String,
    val startDate: Date?,
    val streamBeforeInMinutes: Int = 0,
    val equipments: List<Equipment>? = null,
    val hasAccess: Boolean,
    val status: Status2,
    val category: Category? = null,
    val playback: Playback? = null,
    val isArchival: Boolean = playback != null,
    val restrictions: Restriction = Restriction.NONE,
    val endingAudioAssets: List<AssetFile> = listOf(),
    val endingImageAssets: List<AssetFile> = listOf(),
) : Parcelable {

    // Start date moved earlier by streamBeforeInMinutes
    val earlyStartDate: Date? = startDate?.let {
        // For example, a start of 10:00 with streamBeforeInMinutes of 15 gives 9:45, and a null
        // startDate gives null; being declared in the body, it is left out of equals, hashCode,
        // copy and the parcel.
        Date(it.time - TimeUnit.MINUTES.toMillis(streamBeforeInMinutes.toLong()))
    }

    companion object FACTORY {
        /**
         * JvmField exposes CREATOR as a static field of LiveStream, which is where Android looks
         * for a Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LiveStream> = object : Parcelable.Creator<LiveStream> {
            // Reads fields in exactly the order writeToParcel writes them; reading one out of
            // place shifts every later read.
            override fun createFromParcel(parcel: Parcel): LiveStream {
                val id = parcel.readInt()
                // The non-null asserts hold because these fields are non-null Strings, so
                // writeToParcel never writes null for them.
                val title = parcel.readString()!!
                // valueOf throws IllegalArgumentException if the stored name matches no constant
                // of the enum.
                val type = LiveStreamType.valueOf(parcel.readString()!!)
                val description = parcel.readString()!!
                val imageUrl = parcel.readString()!!
                // writeSerializable accepts null, so a missing startDate comes back as null.
                val startDate = parcel.readSerializable() as Date?
                val streamBeforeInMinutes = parcel.readInt()
                // A 0 flag means a null list, while a flag of 1 followed by size 0 means an empty
                // list, keeping the two cases apart.
                val equipments = if (parcel.readInt() == 0) {
                    null
                } else {
                    val equipmentListSize = parcel.readInt()
                    val thisEquipments = java.util.ArrayList<Equipment>(equipmentListSize)
                    for (i in 0 until equipmentListSize) {
                        // Each Equipment consumes its own id and three strings as
                        // Equipment.writeToParcel wrote them.
                        thisEquipments.add(Equipment.CREATOR.createFromParcel(parcel))
                    }
                    thisEquipments
                }
                val hasAccess = parcel.readInt() != 0
                val status = Status2.valueOf(parcel.readString()!!)
                val category = if (parcel.readInt() == 0) {
                    null
                } else {
                    Category.CREATOR.createFromParcel(parcel)
                }
                val playback = if (parcel.readInt() == 0) {
                    null
                } else {
                    Playback.CREATOR.createFromParcel(parcel)
                }
                // Read from the parcel rather than rederived from playback.
                val isArchival = parcel.readInt() != 0

                val restrictions = Restriction.valueOf(parcel.readString()!!)
                // The ending asset lists are non-nullable, so they carry only a size and then the
                // items, with no null flag; a size of 0 skips the loop.
                val endingAudioAssetsSize = parcel.readInt()
                val endingAudioAssets = java.util.ArrayList<AssetFile>(endingAudioAssetsSize)
                for (i in 0 until endingAudioAssetsSize) {
                    endingAudioAssets.add(AssetFile.CREATOR.createFromParcel(parcel))
                }
                val endingImageAssetsSize = parcel.readInt()
                val endingImageAssets = java.util.ArrayList<AssetFile>(endingImageAssetsSize)
                for (i in 0 until endingImageAssetsSize) {
                    endingImageAssets.add(AssetFile.CREATOR.createFromParcel(parcel))
                }

                return LiveStream(
                    id,
                    title,
                    type,
                    description,
                    imageUrl,
                    startDate,
                    streamBeforeInMinutes,
                    equipments,
                    hasAccess,
                    status,
                    category,
                    playback,
                    isArchival,
                    restrictions,
                    endingAudioAssets,
                    endingImageAssets,
                )
            }

            override fun newArray(size: Int): Array<LiveStream?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an instance with empty title and imageUrl, no start date, no access and
         * UNAVAILABLE status; isArchival is passed explicitly because playback stays null and the
         * default would otherwise make it false.
         */
        fun createPlaceholder(id: Int, type: LiveStreamType, isArchival: Boolean) =
            LiveStream(
                id = id,
                title = "",
                type = type,
                imageUrl = "",
                startDate = null,
                hasAccess = false,
                status = Status2.UNAVAILABLE,
                isArchival = isArchival
            )
    }

    enum class LiveStreamType {
        TRAINING, NON_TRAINING
    }

    /**
     * Each constant's name is what writeToParcel stores, so renaming one changes the parcel form.
     */
    enum class Status2 {
        PENDING,
        STREAMING,
        UNAVAILABLE,
        ENDED
    }

    enum class PlaybackType {
        ON_DEMAND, PAST_LIVE,
    }

    enum class Restriction {
        PREGNANCY, NONE
    }

    /**
     * Parcels id followed by name; the companion is the CREATOR and reads them back in that order.
     */
    data class Category(val id: Int, val name: String) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
        }
    }

    data class Equipment(
        val id: Int,
        val name: String,
        val thumbnail: String,
        val icon: String,
    ) : Parcelable {
        /**
         * Reads id, name, thumbnail and icon in the order writeToParcel writes them.
         */
        companion object CREATOR : Parcelable.Creator<Equipment> {
            override fun createFromParcel(parcel: Parcel): Equipment {
                return Equipment(
                    parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Equipment?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(thumbnail)
            dest.writeString(icon)
        }
    }

    data class Playback(
        val videoUrl: String,
        val previewUrl: String?,
        val duration: Int,
        val type: PlaybackType?,
        val typeColor: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * previewUrl and typeColor are nullable and written directly, since writeString accepts
         * null and readString returns it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(videoUrl)
            dest.writeString(previewUrl)
            dest.writeInt(duration)
            // The nullable type gets a 0 or 1 flag and its name is written only when present,
            // matching the conditional read in createFromParcel.
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(type.name)
            }
            dest.writeString(typeColor)
        }

        companion object CREATOR : Parcelable.Creator<Playback> {
            override fun createFromParcel(parcel: Parcel): Playback {
                return Playback(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else PlaybackType.valueOf(parcel.readString()!!),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Playback?> {
                return arrayOfNulls(size)
            }
        }
    }

    val isPregnancy: Boolean
        get() = restrictions == Restriction.PREGNANCY

    val isStreaming: Boolean
        get() = status == Status2.STREAMING

    /**
     * True only when both lists have items; audio assets alone, or image assets alone, give false.
     */
    fun hasEndingAssets(): Boolean {
        return endingAudioAssets.isNotEmpty()
                && endingImageAssets.isNotEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the order createFromParcel reads them; earlyStartDate is skipped because it
     * is derived.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(type.name)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeSerializable(startDate)
        dest.writeInt(streamBeforeInMinutes)
        if (equipments == null) {
            dest.writeInt(0)
        } else {
            // Flag first, then size, then each item, so the reader knows whether to expect a list
            // and how many items follow.
            dest.writeInt(1)
            dest.writeInt(equipments.size)
            equipments.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (hasAccess) 1 else 0)
        dest.writeString(status.name)
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
        if (playback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            playback.writeToParcel(dest, flags)
        }
        // Written explicitly so a value that differs from playback != null survives the round
        // trip.
        dest.writeInt(if (isArchival) 1 else 0)
        dest.writeString(restrictions.name)
        dest.writeInt(endingAudioAssets.size)
        endingAudioAssets.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(endingImageAssets.size)
        endingImageAssets.forEach { it.writeToParcel(dest, flags) }
    }
}
