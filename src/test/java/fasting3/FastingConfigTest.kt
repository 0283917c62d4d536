/*
 * Looks up fasting presets by their fasting hours and round-trips one through a Parcel. 16 hours
 * finds the 16:8 preset with 8 eating hours; 15 hours has no preset and gives null.
 */
package fasting3

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FastingConfigTest {

    @Test
    fun presetIsFoundByItsFastingHoursAndSurvivesAParcel() {
        val config = FastingConfig.findByFastingHours(16)!!
        assertEquals(FastingConfig.CONFIG_16_8, config)
        assertEquals(8, config.rawEatingHours)

        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        // Rewinds so that createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0)
        assertEquals(config, FastingConfig.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun hoursWithoutAPresetFindNothing() {
        assertNull(FastingConfig.findByFastingHours(15))
    }
}
