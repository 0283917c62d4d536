/*
 * Lottie text delegate that replaces fixed text values in the animation with localized strings,
 * upper-cased with the default locale. The mapping is applied once, at construction, so the view's
 * context must already resolve these string resources.
 */
package app.breath

import com.airbnb.lottie.TextDelegate
import com.airbnb.lottie.LottieAnimationView
import java.util.Locale
import resources.R

class BreathLabelView(private val view: LottieAnimationView) : TextDelegate(view) {
    companion object {}

    init {
        // Replaces the animation's text layer values with localized, upper-cased labels
        mapOf(
                "WDECH" to R.string.breath_inhale,
                "WSTRZYMAJ" to R.string.breath_hold_middle,
                "WYDECH" to R.string.breath_exhale,
                "ODDECH" to R.string.breath_relax,
                "GRATULACJE\rSESJA ZAKO\u0143CZONA" to R.string.breath_end
                                  ).forEach { (key, value) ->
            setText(key, view.context.getString(value).uppercase(Locale.getDefault()))
        }
    }
}
