/*
 * Checks how ErrorCodeHelper sorts Apollo failures. An HTTP 401 asks for an app restart and a 503
 * does not. A network exception counts as a connection error and an HTTP one does not. Each
 * failure maps to a string resource, and an unrelated exception falls back to the unknown-error
 * message.
 */
package app.error

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lanvovio.dietandtraining.R

@RunWith(RobolectricTestRunner::class)
class ErrorCodeHelperTest {

    @Test
    fun rejectedSessionRestartsAndOtherErrorsGetTheirMessage() {
        val helper = ErrorCodeHelper()
        // The 401 and the 503 are built the same way, so only the status code separates the
        // restart case from the service-error case.
        val unauthorized = ApolloHttpException(401, emptyList(), null, "Unauthorized", null)
        val serverDown = ApolloHttpException(503, emptyList(), null, "Unavailable", null)
        val offline = ApolloNetworkException("Failed to execute GraphQL http network request", null)

        assertTrue(helper.shouldRestartApp(unauthorized))
        assertFalse(helper.shouldRestartApp(serverDown))
        assertTrue(helper.isConnectionError(offline))
        assertFalse(helper.isConnectionError(serverDown))
        assertEquals(R.string.error_service, helper.getErrorMessageRes(serverDown))
        assertEquals(R.string.error_unknown, helper.getErrorMessageRes(IllegalStateException()))
        // Resolving the id through the application checks the text the user would see, not only
        // which resource was chosen.
        assertEquals(
            "No internet connection",
            RuntimeEnvironment.getApplication().getString(helper.getErrorMessageRes(offline))
        )
    }
}
