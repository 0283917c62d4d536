/*
 * Makes a Lottie animation view resolve every font family it asks for to one font resource,
 * falling back to the default typeface when that resource gives null.
 */
package app.ext

import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.setFontWithFallback(@FontRes fontResId: Int) {
    setFontAssetDelegate(object : FontAssetDelegate() {
        override fun fetchFont(fontFamily: String?): Typeface? =
            ResourcesCompat.getFont(context, fontResId) ?: Typeface.DEFAULT
    })
}
