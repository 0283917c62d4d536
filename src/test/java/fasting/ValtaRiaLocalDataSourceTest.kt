/*
 * Writes a fasting preset and a running cycle through one ValtaRiaLocalDataSource and reads them
 * through a second instance over the same PrefsStore, which plays the part of an app restart. Both
 * values must therefore be persisted rather than held in memory. Clearing the cycle with null
 * removes it but leaves the already-fasted flag set.
 */
package fasting

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.prefs.PrefsStore
import com.google.gson.Gson
import fasting3.FastingConfig
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lanvovio.dietandtraining.data.valtaria.local.ValtaRiaLocalDataSource
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle

@RunWith(RobolectricTestRunner::class)
class ValtaRiaLocalDataSourceTest {

    @Test
    fun planAndRunningCycleSurviveARestartAndClearingTheCycleKeepsTheAlreadyFastedFlag() {
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("fasting", Context.MODE_PRIVATE)
        val store = PrefsStore(prefs, Json)
        val first = ValtaRiaLocalDataSource(store, Gson())
        // A fresh preferences file holds no config, so the first read gives null.
        assertNull(first.getConfig())

        val cycle = FastingCycle(config = FastingConfig.CONFIG_18_6, deviceId = "device")
        first.setConfig(FastingConfig.CONFIG_18_6)
        first.setCycle(cycle)

        val afterRestart = ValtaRiaLocalDataSource(store, Gson())
        assertEquals(FastingConfig.CONFIG_18_6, afterRestart.getConfig())
        // Only the id is compared, so other fields may differ after the round trip without failing
        // this check.
        assertEquals(cycle.id, afterRestart.getCycle()?.id)

        afterRestart.setCycle(null)
        assertNull(afterRestart.getCycle())
        assertTrue(afterRestart.getIsAlreadyFasted())
    }
}
