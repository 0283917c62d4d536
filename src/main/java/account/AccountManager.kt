/*
 * Keeps the signed-in user in a StateFlow and mirrors it to SharedPreferences as JSON, while the
 * auth token is read and written only through the injected token use cases. Every method that
 * reads or changes user or token state is synchronized on this instance, so a read cannot see half
 * of a logout or save. The user is loaded once, when the object is built, and saveUser keeps
 * memory and storage in step after that. logout clears the token, the in-memory user and a fixed
 * list of per-user preference keys.
 */
package account

import android.content.SharedPreferences
import androidx.core.content.edit
import app.notification.ConfigProvider
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.lanvovio.dietandtraining.core.model.User
import runtimeconfig.GetAuthTokenUseCase
import runtimeconfig.SetAuthTokenUseCase
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountManager @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val deviceRecognizer: ConfigProvider,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val setAuthTokenUseCase: SetAuthTokenUseCase
) {

    /**
     * Constructor properties are assigned before this initializer runs, so loadUser can already
     * use sharedPreferences and gson, and collectors get the stored user as the first value.
     */
    private val userState: MutableStateFlow<User?> = MutableStateFlow(loadUser())

    val userFlow: StateFlow<User?> = userState.asStateFlow()

    val deviceInfo: Single<String>
        get() = deviceRecognizer.getConfig()

    val user: User?
        @Synchronized
        get() = userState.value

    val authToken: String?
        @Synchronized
        get() = getAuthTokenUseCase()

    private fun loadUser(): User? {
        // A missing key returns null straight away, without calling Gson.
        val userStr = sharedPreferences.getString("SAVED_USER___", null) ?: return null
        return try {
            // Only malformed JSON is caught, and it is logged and treated as no user. For a saved
            // null user Gson stored the text "null", which is read back here as null.
            gson.fromJson(userStr, User::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.d(e)
            null
        }
    }

    @Synchronized
    fun logout() {
        // Clearing the token alone is enough to sign out, because ResolveStartScreenUseCase needs
        // both a user and a token before it counts anyone as signed in.
        setAuthTokenUseCase(null)
        userState.value = null
        sharedPreferences.edit {
            remove("SAVED_USER___")
            remove("pref-program-lector")
            remove("pref-program-spotify-enable-v2")
            remove("pref-notificaiton-unread-count")
            remove("pref-program-intensity")
            remove("pref-program-selected-id")
            remove("pref-quiz-completed")
            remove("pref-end-of-program-shown")
            remove("pref_device_token")
        }
    }

    @Synchronized
    fun setAuthToken(token: String?) {
        setAuthTokenUseCase(token)
    }

    @Synchronized
    fun hasAuthToken(): Boolean {
        // Both a null and an empty token count as absent here.
        return authToken?.isNotEmpty() == true
    }

    @Synchronized
    fun saveUser(user: User?) {
        // The in-memory value changes first, so userFlow collectors and the user getter see the
        // new user before the preference write finishes.
        userState.value = user

        // With commit = false the edit is applied in the background, so a process death right
        // after this call can lose the write.
        sharedPreferences.edit(commit = false) {
            putString("SAVED_USER___", gson.toJson(user))
            // -1 when no program is selected
            putInt("pref-program-selected-id", user?.workout?.programId ?: -1)
        }
    }

    companion object
}
