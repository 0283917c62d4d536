/*
 * Parcelable navigation destination identified only by a WorkoutType tab, keeping all
 * NavigationScreen defaults. The parcel holds just the tab's enum name, which CREATOR turns back
 * into the constant.
 */
package pl.lanvovio.dietandtraining.domain.navigation

import android.os.Parcel
import android.os.Parcelable
import app.navigation4.WorkoutType

class WorkoutsScreen(
    val tab: WorkoutType,
) : NavigationScreen(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The tab is stored by name, so renaming a constant stops parcels written earlier from
        // being restored.
        parcel.writeString(tab.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutsScreen) return false

        if (tab != other.tab) return false

        return true
    }

    override fun hashCode(): Int {
        return tab.hashCode()
    }

    override fun toString(): String {
        return "WorkoutsScreen(tab=$tab)"
    }

    companion object CREATOR : Parcelable.Creator<WorkoutsScreen> {
        override fun createFromParcel(parcel: Parcel): WorkoutsScreen {
            // A null string throws at the !! operator, and a name that matches no constant makes
            // valueOf throw IllegalArgumentException.
            return WorkoutsScreen(WorkoutType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<WorkoutsScreen?> {
            return arrayOfNulls(size)
        }
    }
}
