/*
 * Defines fixed fasting and eating windows, stored in seconds, with hour values derived by integer
 * division. The enum is parcelled by writing only the constant's name, and the CREATOR restores it
 * with valueOf. findByFastingHours finds a config by its fasting hours.
 */
package fasting3

import android.os.Parcel
import android.os.Parcelable

enum class FastingConfig(
    val rawFastingSeconds: Int,
    val rawEatingSeconds: Int
) : Parcelable  {
    /**
     * For example, 7 * 3600 * 2 = 50400 seconds, which is 14 hours of fasting, and 10 * 3600 =
     * 36000 seconds, which is 10 hours of eating.
     */
    CONFIG_14_10(7 * 3600 * 2, 10 * 3600),
    CONFIG_16_8(8 * 3600 * 2, 8 * 3600),
    CONFIG_18_6(9 * 3600 * 2, 6 * 3600),;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    @Suppress("UNUSED")
    class FastingConfigCreator : Parcelable.Creator<FastingConfig> {
        /**
         * A null string throws at !!, and a name that matches no constant makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)


        override fun newArray(size: Int) = arrayOfNulls<FastingConfig>(size)
    }

    val fastingSeconds: Int
        get() {
            return rawFastingSeconds
        }

    val eatingSeconds: Int
        get() = rawEatingSeconds

    val rawFastingHours: Int
        get() = rawFastingSeconds / 3600

    val rawEatingHours: Int
        get() = rawEatingSeconds / 3600

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<FastingConfig> = FastingConfigCreator()

        val DEFAULT_MAX_FASTING_SECONDS = 86400

        private var DEBUG_MULTIPLIER: Float = 1f

        /**
         * Compares against the truncated hour values: 16 returns CONFIG_16_8, and an hour count
         * with no config, such as 15, returns null.
         */
        fun findByFastingHours(fastingHours: Int) : FastingConfig? {
            return values().firstOrNull {
                it.rawFastingHours == fastingHours
            }
        }

        @Suppress("unused")
        fun setDebugMultiplier(debugMultiplier : Float) {
            DEBUG_MULTIPLIER = debugMultiplier
        }
    }

}
