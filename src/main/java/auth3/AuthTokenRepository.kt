/*
 * Keeps the auth token in a StateFlow that is read from SharedPreferences once, at construction,
 * and written back on every change. As a singleton, it is the one instance that the provider and
 * the setter share.
 */
package auth3

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthTokenRepository @Inject constructor(private val sharedPreferences: SharedPreferences) {

    private val _token = MutableStateFlow<String?>(readToken())

    val tokenFlow = _token.asStateFlow()

    val token get() = _token.value

    fun setToken(value: String?) {
        writeToken(value)
    }

    /**
     * The flow is updated before the edit is queued, so tokenFlow collectors see the change at
     * once. Writing null through putString removes the key.
     */
    private fun writeToken(value: String?) {
        _token.value = value
        sharedPreferences.edit {
            putString(KEY, value)
        }
    }

    private fun readToken(): String? {
        return sharedPreferences.getString(KEY, null)
    }

    private companion object {
        private const val KEY = "AUTH_TOKEN__"
    }
}
