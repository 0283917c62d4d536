/*
 * Sends a screen through NavigateToScreenUseCase and receives it from the flow StartScreenUseCase
 * returns. Both are built on one NavigationEventsImpl, which carries the screen from the navigator
 * to the launcher.
 */
package app.navigation4

import app.navigation.NavigationEventsImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.lanvovio.dietandtraining.domain.navigation.MainScreenMain

class StartScreenUseCaseTest {

    @Test
    fun aScreenNavigatedToElsewhereReachesTheLauncherThroughStartScreenUseCase() = runBlocking {
        val events = NavigationEventsImpl()
        val launcherScreens = StartScreenUseCase(events)(Unit)
        val navigator: SuspendNavigator = NavigateToScreenUseCase(events, Dispatchers.Unconfined)

        // UNDISPATCHED runs the collector until it suspends in first(), so it is already
        // subscribed when navigate emits and cannot miss the screen.
        val received = async(start = CoroutineStart.UNDISPATCHED) { launcherScreens.first() }
        val screen = MainScreenMain(tab = "training")
        navigator.navigate(screen)

        assertEquals(screen, received.await())
    }
}
