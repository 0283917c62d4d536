/*
 * Holds a set of optional workout values plus two lists of ending assets, and flattens them into a
 * Parcel and back. writeToParcel writes each nullable Int as a presence flag followed by its
 * value, writes the strings directly, then writes each asset list as a count followed by its
 * AssetFile entries. ZalsaRexDataCreator must read every field in exactly that order, so adding or
 * moving a field means changing both sides together.
 */
package app.zalsarex

import android.os.Parcel
import android.os.Parcelable

data class ZalsaRexData(
    val id: Int? = null,
    val programId: Int? = null,
    val date: String? = null,
    val title: String? = null,
    val programName: String? = null,
    val completedExercisesCount: Int? = null,
    val energyExpenditure: Int? = null,
    val workoutRealDuration: Int? = null,
    val endingAudioAssets: List<AssetFile> = emptyList(),
    val endingImageAssets: List<AssetFile> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 0 marks null: id = 7 writes 1 then 7, while a null id writes only 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }

        if (programId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(programId)
        }

        // writeString accepts null, so these strings need no flag of their own.
        out.writeString(date)
        out.writeString(title)

        out.writeString(programName)

        if (completedExercisesCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(completedExercisesCount)
        }

        if (energyExpenditure == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(energyExpenditure)
        }

        if (workoutRealDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(workoutRealDuration)
        }

        // Each list is length-prefixed: two audio assets write 2, then the url and filename of the
        // first, then those of the second.
        out.writeInt(endingAudioAssets.size)
        endingAudioAssets.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(endingImageAssets.size)
        endingImageAssets.forEach {
            it.writeToParcel(out, flags)
        }
    }

    @Suppress("unused")
    class ZalsaRexDataCreator : Parcelable.Creator<ZalsaRexData> {
        override fun createFromParcel(parcel: Parcel): ZalsaRexData {
            // The flag is read first, and only when it is non-zero is the next readInt taken as
            // the value.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val programId = if (parcel.readInt() == 0) null else parcel.readInt()
            val date = parcel.readString()
            val title = parcel.readString()
            val programName = parcel.readString()
            val completedExercisesCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val energyExpenditure = if (parcel.readInt() == 0) null else parcel.readInt()
            val workoutRealDuration = if (parcel.readInt() == 0) null else parcel.readInt()
            val endingAudioAssetsSize = parcel.readInt()
            // Presized with the count just read, then filled by that many AssetFile reads from the
            // current parcel position.
            val endingAudioAssets = ArrayList<AssetFile>(endingAudioAssetsSize)
            repeat(endingAudioAssetsSize) {
                endingAudioAssets.add(AssetFile.CREATOR.createFromParcel(parcel))
            }
            val endingImageAssetsSize = parcel.readInt()
            val endingImageAssets = ArrayList<AssetFile>(endingImageAssetsSize)
            repeat(endingImageAssetsSize) {
                endingImageAssets.add(AssetFile.CREATOR.createFromParcel(parcel))
            }

            return ZalsaRexData(
                id,
                programId,
                date,
                title,
                programName,
                completedExercisesCount,
                energyExpenditure,
                workoutRealDuration,
                endingAudioAssets,
                endingImageAssets,
            )
        }

        override fun newArray(size: Int): Array<ZalsaRexData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ZalsaRexData> = ZalsaRexDataCreator()
    }
}
