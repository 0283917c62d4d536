/*
 * Saves a shared bitmap to a file in the cache folder.
 */
package app.usecase

import android.app.Activity
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

/** Writes a bitmap as a PNG into the app's cache (images/), the file the share sheet hands out; null when it cannot. */
class SaveImageFileUseCase @Inject constructor() {

    class SaveImageRequest(val bitmap: Bitmap, val name: String, val activity: Activity?)

    fun execute(request: SaveImageRequest): File? {
        /**
         * With no activity, no file is touched.
         */
        val context = request.activity ?: return null
        return try {
            // The result of mkdirs is not checked; a folder that already exists is fine.
            val dir = File(context.cacheDir, "images").apply { mkdirs() }
            // A file with the same name is overwritten, since the stream truncates it.
            File(dir, "${request.name}.png").also { file ->
                FileOutputStream(file).use { request.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        } catch (e: IOException) {
            // Only IOException is caught; other exceptions reach the caller.
            null
        }
    }
}
