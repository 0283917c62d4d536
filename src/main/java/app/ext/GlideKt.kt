/*
 * Builds Glide image requests: one loads a URL with request headers, the other loads a URL that
 * may be null straight into an ImageView.
 */
package app.ext

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

fun RequestManager.loadImageWithHeaders(
    url: String,
    headers: Map<String, String>
): RequestBuilder<*> {
    // Each map entry becomes one header; an empty map builds a header set with nothing added.
    val glideUrl = LazyHeaders.Builder().apply {
        headers.forEach { (key, value) ->
            addHeader(key, value)
        }
    }.build()
    return load(
        GlideUrl(
            url,
            glideUrl
        )
    )
}

/** Loads the image at [url] into this view. */
fun android.widget.ImageView.loadImage(url: String?) {
    com.bumptech.glide.Glide.with(this).load(url).into(this)
}
