package deeplink

import android.content.Intent
import android.net.Uri
import app.deeplink.NavigationResolver
import com.appsflyer.AppsFlyerLib
import dynamiclinks.DynamicLinksProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lanvovio.dietandtraining.domain.navigation.MainScreenMain
import push.DeepLinkParam

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {

    @Test
    fun aDeepLinkInTheIntentExtrasIsResolvedToItsScreen() = runBlocking {
        val resolved = mutableListOf<Uri>()
        val screen = MainScreenMain(tab = "diet")
        val resolver = NavigationResolver { uri -> resolved += uri; screen }
        val handler = DeepLinkHandler(DynamicLinksProvider(), resolver, AppsFlyerLib.getInstance())
        val intent = Intent().putExtra(DeepLinkParam.DEEP_LINK.key, "https://example.invalid/d_dietplan_today")

        assertEquals(screen, withTimeout(5_000) { handler(intent).first() })
        assertEquals(listOf(Uri.parse("https://example.invalid/d_dietplan_today")), resolved)
    }
}
