/*
 * Pairs a Difficulty category with optional TrainingProgramMetadata and maps the category to a
 * string resource id. It parcels the category by enum name and puts the metadata behind a 0/1
 * presence flag.
 */
package app.achievement

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import api.operations.ResourceIds
import app.tiles.TrainingProgramMetadata

class DifficultyChoice(
    val category: Difficulty,
    val detail: TrainingProgramMetadata?
) : Parcelable {
    @StringRes
    fun getLabelRes(): Int {
        // This when has no else branch, so adding a Difficulty constant stops compilation until
        // that constant is mapped here.
        return when (category) {
            Difficulty.EASIER -> ResourceIds.difficultyEasier
            Difficulty.HARDER -> ResourceIds.difficultyHarder
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stores the constant's name. On read, valueOf throws IllegalArgumentException if that
        // name no longer exists.
        out.writeString(category.name)
        if (detail == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The metadata writes itself into this same parcel right after the flag, so its
            // CREATOR must consume exactly those values.
            detail.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DifficultyChoice> = DifficultyChoiceCreator()
    }

    class DifficultyChoiceCreator : Parcelable.Creator<DifficultyChoice> {
        override fun createFromParcel(parcel: Parcel) = DifficultyChoice(
            category = Difficulty.valueOf(parcel.readString()!!),
            detail = if (parcel.readInt() == 0) null else TrainingProgramMetadata.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<DifficultyChoice>(size)
    }
}
