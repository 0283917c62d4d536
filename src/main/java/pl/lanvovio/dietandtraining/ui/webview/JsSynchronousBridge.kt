package pl.lanvovio.dietandtraining.ui.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import logging.Logger

class JsSynchronousBridge {
    companion object {
        private const val SYNCHRONOUS_RETRIES: Long = 10
        private const val SYNCHRONOUS_SLEEP: Long = 10

        fun WebView.evaluateScript(script: String) {
            evaluateJavascript("SynchronousResult.execute($script)", null)
        }
    }

    /**
     * Cleared once read, so a later call waits for its own result.
     */
    @Volatile
    private var result: String? = null
    private var loaded: Boolean = false

    /** Polls for a result posted back from JS, giving up after a fixed number of retries */
    suspend fun getResult(): String? {
        // Waits at most about ten polls of 10 ms each, 100 ms in total, before returning null.
        repeat(SYNCHRONOUS_RETRIES.toInt()) {
            delay(SYNCHRONOUS_SLEEP)
            val current = result
            if (current != null) {
                result = null
                return current
            }
        }
        return null
    }

    fun isLoaded(): Boolean {
        return loaded
    }

    /**
     * Blocks the calling thread for up to about 100 ms.
     */
    fun getResultBlocking(): String? {
        return runBlocking { getResult() }
    }

    /**
     * JS calls this to hand a result back by name, so renaming it breaks the bridge.
     */
    @JavascriptInterface
    fun execute(result: String?) {
        this.result = result
        Logger.debug("[SynchronousResult] received: $result")
    }
}
