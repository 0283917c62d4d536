/*
 * Lists the presenter's calls to the share screen: mostly push-style show calls, plus saving an
 * image, sharing a file and a camera permission check.
 */
package app.sharing

import android.graphics.Bitmap
import app.mvp.base.PageView
import java.io.File

/** The share screen as SharePresenter drives it (implemented by ZalsaRexFragment). */
interface ShareView : PageView {
    fun showItemCount(count: Int)
    fun showCalories(calories: Int)
    fun showDuration(durationSeconds: Int)
    fun showName(name: String)
    fun showSubtitle(name: String?)
    fun showImages(images: List<ShareElement>)
    fun showPhoto(photo: Bitmap)
    fun showImage(localPath: String, firstImage: Boolean)
    fun saveImage(image: Bitmap, name: String)
    fun checkCameraPermission()
    fun shareImage(file: File)
    fun showCameraError()
    /**
     * The only call that returns a value, so the presenter reads this answer from the view.
     */
    fun isSharingEnabled(): Boolean
}
