/*
 * Training destinations. WorkoutPreview opens as a slide-up preview of one TrainingDay, and
 * WorkoutDay names a day by its date string and is parcelled by hand, writing only that string.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import app.res.provider.DateFormatter
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import app.training.TrainingDay
import java.time.LocalDate

sealed class TrainingScreen : NavigationScreen() {

    data class WorkoutPreview(val workout: TrainingDay) : TrainingScreen(){
        override val transition = TransitionAnimation.SLIDE_UP
        /**
         * Reads the private expanded flag, which starts false. Since expanded is outside the
         * constructor, it plays no part in equals or copy.
         */
        override val isRootScreen: Boolean get() = expanded

        private var expanded = false

    }

    data class WorkoutDay(val date : String) : TrainingScreen(), Parcelable {

        /**
         * A LocalDate is stored as the string that DateFormatter.formatIso produces, so both
         * constructors end in the same single field.
         */
        constructor(date: LocalDate) : this(DateFormatter.instance.formatIso(date))
        override val transition: TransitionAnimation get() = TransitionAnimation.SLIDE_UP
        override val isRootScreen: Boolean get() = false

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(date)
        }

        override fun describeContents(): Int = 0


        class WorkoutDayCreator : Parcelable.Creator<WorkoutDay> {
            /**
             * Reads back the single string that writeToParcel wrote. It is non-null because date
             * is a non-null String.
             */
            override fun createFromParcel(parcel: Parcel) = WorkoutDay(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<WorkoutDay>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WorkoutDay> = WorkoutDayCreator()
        }
    }


}
