/*
 * Wraps a hex color string as an inline value that can be parcelled.
 */
package app.color

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class HexColor(
	val color: String
) : Parcelable
