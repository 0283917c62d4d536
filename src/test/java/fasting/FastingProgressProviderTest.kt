/*
 * Feeds FastingProgressProvider cycles of the 16:8 preset and checks the first progress value each
 * emits. One cycle began fasting an hour ago and the other began eating ten minutes ago. Fasting
 * reports elapsed seconds against the fasting phase's length; eating reports what remains of the
 * eating phase.
 */
package fasting

import fasting3.FastingConfig
import fasting3.FastingPhase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import java.util.Date

class FastingProgressProviderTest {

    private val now = System.currentTimeMillis()

    @Test
    fun fastingCountsUpAndEatingCountsDownAgainstThePhaseLength() = runBlocking {
        val provider = FastingProgressProvider()

        val fasting = FastingCycle(
            config = FastingConfig.CONFIG_16_8,
            deviceId = null,
            fastingBeginDate = Date(now - 3_600_000L),
        )
        val fastingValue = provider.observeProgress(fasting).first()
        assertEquals(16 * 3600, fastingValue.max)
        // One hour elapsed is 3600 seconds, and the range allows two seconds between taking now
        // and reading the value.
        assertTrue(fastingValue.seconds in 3600..3602)

        val eating = FastingCycle(
            config = FastingConfig.CONFIG_16_8,
            deviceId = null,
            eatingBeginDate = Date(now - 600_000L),
            phase = FastingPhase.EATING,
        )
        val eatingValue = provider.observeProgress(eating).first()
        assertEquals(8 * 3600, eatingValue.max)
        // Ten minutes into an eight-hour phase leaves 28800 − 600 = 28200 seconds, with two
        // seconds of slack.
        assertTrue(eatingValue.remainingSeconds() in (8 * 3600 - 602)..(8 * 3600 - 600))
    }
}
