package imageloading

import com.bumptech.glide.request.RequestOptions

/** Glide request options shared by the app's image loads. */
object ImageOptions {
    /** Scales the image to fit inside its view, as the app's other image bindings do. */
    fun defaultOptions(): RequestOptions = RequestOptions.centerInsideTransform()
}
