/*
 * Turns hex color text into an ARGB int. It adds a missing '#', doubles three-digit shorthand
 * ("#f0a" to "#ff00aa"), maps other unknown lengths to black, and can override alpha.
 */
package app.color

import android.graphics.Color
import androidx.core.graphics.ColorUtils

fun String.parseColor(alpha: Float? = null): Int {
	val color: Int = Color.parseColor(expandShorthand(ensureHash(this@parseColor)))

	return if (alpha != null) {
		// An alpha of 0.5 gives (255f * 0.5f).toInt() = 127.
		ColorUtils.setAlphaComponent(color, (255f * alpha).toInt())
	} else {
		color
	}
}

private fun ensureHash(hex: String): String {
	if (hex.first() != '#') {
		return "#$hex"
	}

	return hex
}

private fun expandShorthand(hex: String): String {
	return when (hex.length) {
		4 -> {
			val simpleColorRegex = Regex("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])")

			hex.replace(simpleColorRegex, "#\$1\$1\$2\$2\$3\$3")
		}
		7 -> {
			hex
		}
		9 -> {
			hex
		}
		else -> {
			"#000000"
		}
	}
}
