/*
 * Clears app-wide web storage and cookies in one call. Both platform managers are process-wide, so
 * every WebView in the app loses that data.
 */
package app.di

import android.webkit.CookieManager
import android.webkit.WebStorage
import javax.inject.Inject

/**
 * The web views' stored data: local storage and cookies, cleared on logout.
 */
class WebDataCleaner @Inject constructor() {
    fun clear() {
        WebStorage.getInstance().deleteAllData()
        // Cookie removal is followed by flush so the change is written to storage.
        CookieManager.getInstance().also {
            // Removal runs asynchronously, and the null callback means its result is not reported.
            it.removeAllCookies(null)
            it.flush()
        }
    }
}
