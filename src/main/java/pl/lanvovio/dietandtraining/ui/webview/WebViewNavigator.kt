package pl.lanvovio.dietandtraining.ui.webview

import android.content.Context

/** extension function to use in your Activity or Context */
fun WebViewPage.openPage(context: Context?): Unit? {
    // Returns null and starts nothing when the context is null.
    return context?.run {
        startActivity(WebViewActivity.createIntentForPage(this, this@openPage))
    }
}
