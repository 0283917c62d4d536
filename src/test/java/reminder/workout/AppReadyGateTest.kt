/*
 * Checks that AppReadyGate emits true once AppReadyAwaiter reports readiness through the same
 * SignalTrigger. The yields let the async observer subscribe before the signal goes out, and
 * withTimeout caps the wait at one second.
 */
package reminder.workout

import app.offline.source.SignalTrigger
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertTrue
import org.junit.Test

class AppReadyGateTest {

    @Test
    fun theSplashGateOpensWhenTheAppReportsReadyBeforeTheFallbackDelay() = runBlocking {
        val trigger = SignalTrigger()
        val ready = async { AppReadyGate(trigger).observeReadyAfterDelay().first() }
        repeat(3) { yield() } // the gate subscribes to the trigger

        AppReadyAwaiter(trigger).awaitAppReady()

        assertTrue(withTimeout(1_000) { ready.await() })
    }
}
