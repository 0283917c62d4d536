/*
 * Holds a training program's catalogue details and moves them through Android Parcels.
 * writeToParcel writes the fields in declaration order. Each nullable member is preceded by a 0/1
 * presence flag and each list by its size. MetadataCreator.createFromParcel reads them back in
 * exactly that order, so the writer and reader must always change together. Nested values (length,
 * instructors, tags, labels, equipment, configuration) are written and rebuilt by their own
 * writeToParcel and CREATOR. Helpers turn the day range and second-based durations into display
 * text and whole minutes.
 */
package app.tiles

import android.os.Parcel
import android.os.Parcelable
import app.model2.Difficulty
import app.training.attributes.ProgramRestriction
import app.training.model.TrainingExerciseEquipment
import java.util.Locale
import kotlin.math.ceil

data class TrainingProgramMetadata(
    val id: Int,
    val name: String,
    val description: String,
    val type: ProgramType,
    val image: String,
    val minDaysPerWeek: Int,
    val maxDaysPerWeek: Int,
    val lengthWeeks: TrainingProgramLength,
    val averageDuration: Int,
    val maxDurationSeconds: Int,
    val restriction: ProgramRestriction?,
    val difficulty: Difficulty?,
    val instructors: List<TrainingProgram>,
    val tags: List<TrainingProgramTag>,
    val labels: List<TrainingProgramLabel>,
    val equipment: List<TrainingExerciseEquipment>,
    val latestProgramConfiguration: TrainingProgramConfiguration?
) : Parcelable {
    /**
     * Gives a single number when the range is fixed, so 3 and 3 give "3" while 2 and 4 give "2-4";
     * the digits follow the default locale.
     */
    fun formatDaysPerWeek(): String {
        return if (minDaysPerWeek == maxDaysPerWeek) {
            minDaysPerWeek.toString()
        } else {
            val v =  String.format(Locale.getDefault(), "%d-%d", minDaysPerWeek, maxDaysPerWeek)
            v
        }
    }

    // Seconds rounded up to whole minutes
    val  averageDurationMinutes:Int
        get() = ceil(((averageDuration.toDouble())/60)).toInt()

    /**
     * Rounds up like averageDurationMinutes: 61 seconds gives ceil(1.017) = 2, 60 gives 1 and 0
     * gives 0.
     */
    val  maxDurationMinutes:Int
        get() = ceil(((maxDurationSeconds.toDouble())/60)).toInt()

    /**
     * Zero says the flattened data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format that createFromParcel reads back field by field;
     * adding, removing or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        // Enums travel by constant name and are restored with valueOf, which throws if the name no
        // longer exists.
        dest.writeString(type.name)
        dest.writeString(image)
        dest.writeInt(minDaysPerWeek)
        dest.writeInt(maxDaysPerWeek)
        lengthWeeks.writeToParcel(dest, flags)
        dest.writeInt(averageDuration)
        dest.writeInt(maxDurationSeconds)
        // Writes a 0 flag for null, or a 1 followed by the name, so the reader knows whether a
        // string follows.
        if (restriction == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(restriction.name)
        }
        if (difficulty == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(difficulty.name)
        }
        // The count is written first so the reader knows how many elements to rebuild; an empty
        // list writes only 0.
        dest.writeInt(instructors.size)
        instructors.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(labels.size)
        labels.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(equipment.size)
        equipment.forEach {
            it.writeToParcel(dest, flags)
        }

        // The configuration is optional, so it uses the same 0/1 flag before its own fields.
        if (latestProgramConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            latestProgramConfiguration.writeToParcel(dest, flags)
        }
    }

    class MetadataCreator : Parcelable.Creator<TrainingProgramMetadata> {
        override fun createFromParcel(source: Parcel): TrainingProgramMetadata {



           // Kotlin evaluates the arguments left to right, so the reads consume the parcel in the
           // order writeToParcel wrote it; a null string where !! is used throws
           // NullPointerException.
           return TrainingProgramMetadata(source.readInt()
               , source.readString()!!
               , source.readString()!!
               , ProgramType.valueOf(source.readString()!!)
               , source.readString()!!
               , source.readInt()
                ,source.readInt()
               , TrainingProgramLength.CREATOR.createFromParcel(source)
               ,source.readInt()
               , source.readInt()
               , if (source.readInt() == 0) null else ProgramRestriction.valueOf(source.readString()!!)
               , if (source.readInt() == 0) null else Difficulty.valueOf(source.readString()!!)
               , mutableListOf<TrainingProgram>().run {
                   // Reads the size prefix, then rebuilds that many instructors; run hands back
                   // the filled list as the argument.
                   repeat(source.readInt()) {
                       this.add(TrainingProgram.CREATOR.createFromParcel(source))
                   }
                   this
               }
               , mutableListOf<TrainingProgramTag>().run {
                   repeat(source.readInt()) {
                       this.add(TrainingProgramTag.CREATOR.createFromParcel(source))
                   }
                   this
               }
                , mutableListOf<TrainingProgramLabel>().run {
                   repeat(source.readInt()) {
                       this.add(TrainingProgramLabel.CREATOR.createFromParcel(source))
                   }
                   this
               }
               , mutableListOf<TrainingExerciseEquipment>().run {
                   repeat(source.readInt()) {
                       this.add(TrainingExerciseEquipment.CREATOR.createFromParcel(source))
                   }
                   this
               }
               , if (source.readInt() == 0) null else TrainingProgramConfiguration.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<TrainingProgramMetadata?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingProgramMetadata> = MetadataCreator()
    }
}
