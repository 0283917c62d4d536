/*
 * Blurs a bitmap into a new copy with RenderScript's intrinsic Gaussian blur.
 */
package imaging

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/** Blurs a captured frame for the player's summary backdrop. */
object ImageBlur {
    /**
     * 25 is the largest radius ScriptIntrinsicBlur accepts.
     */
    private const val RADIUS = 25f

    @Suppress("DEPRECATION")
    fun blur(context: Context, image: Bitmap): Bitmap {
        // Works on a mutable ARGB_8888 copy, so the caller's bitmap is left untouched and the
        // result can be written back into it.
        val output = image.copy(Bitmap.Config.ARGB_8888, true)
        val rs = RenderScript.create(context)
        try {
            val input = Allocation.createFromBitmap(rs, output)
            // A separate output allocation is used because the blur reads neighbouring pixels of
            // the input while it writes.
            val result = Allocation.createTyped(rs, input.type)
            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            script.setRadius(RADIUS)
            script.setInput(input)
            script.forEach(result)
            result.copyTo(output)
        } finally {
            // Releases the RenderScript context even when a step above throws.
            rs.destroy()
        }
        return output
    }
}
