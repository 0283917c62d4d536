/*
 * Loads a URL into an ImageView through Glide with the view's context; the second function also
 * calls h() before into.
 */
package app.ext

import android.widget.ImageView
import app.ext.Glide

fun ImageView.loadImage(url: String) {
    Glide.with(context)
        .load(url)
        .into(this)
}

fun ImageView.loadImageNoTransition(url: String) {
    Glide.with(context)
        .load(url)
        .h()
        .into(this)
}
