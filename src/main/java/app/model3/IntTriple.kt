/*
 * Holds three ints and makes them Parcelable so they can travel in a Bundle or Intent.
 * writeToParcel writes first, second and third in that order, and IntTripleCreator reads them back
 * in the same order to match the constructor's arguments. Changing one order without the other
 * would swap values.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable

/**
 * second is private and cannot be read from outside the class, but it is still written to and
 * restored from the parcel.
 */
class IntTriple(val first: Int, private val second: Int, val third: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(first)
        out.writeInt(second)
        out.writeInt(third)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntTriple> = IntTripleCreator()
    }

    class IntTripleCreator : Parcelable.Creator<IntTriple> {
        override fun createFromParcel(parcel: Parcel): IntTriple {
            return IntTriple(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<IntTriple?> {
            return arrayOfNulls(size)
        }
    }
}
