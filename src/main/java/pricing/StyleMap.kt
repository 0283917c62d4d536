/*
 * Looks up typed style values by name, turning colours into Android colour ints and texts into
 * strings, with 0 or an empty string for anything missing.
 */
package pricing

import android.graphics.Color

class StyleMap(
    private val fields: Map<String, StyleValue>
) {
    fun getColor(name: String, fallback: String? = null): Int {
        val color: Int = fields[name]?.takeIf { it.type == ValueType.COLOR }?.let {
            if (it.value.isNotEmpty()) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                Color.parseColor(it.value)
            } else {
                if (fallback.isNullOrEmpty()) {
                    0
                } else {
                    Color.parseColor(fallback)
                }
            }
        } ?: 0

        return color
    }

    fun getText(name: String): String {
        return fields[name]?.takeIf { it.type == ValueType.TEXT }?.value ?: ""
    }
}
