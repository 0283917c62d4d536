/*
 * Drives the share screen. It pushes workout stats to the view, builds the header-plus-images
 * list, and keeps track of which image is selected. It also saves or shares a bitmap and logs
 * analytics events carrying the program and day ids. The shareElements list is shared between
 * selection, preview and logging, and selectImage rewrites its flags.
 */
package app.sharing

import android.graphics.Bitmap
import app.ext.NullChecks
import app.mvp.base.BasePresenter
import app.usecase.SaveImageFileUseCase
import app.workout.share.ShareClickedEvent
import app.workout.share.ShareHeaderEvent
import app.workout.share.ShareImageEvent
import app.workout.share.ShareOpenedEvent
import app.workout.share.ShareSavedEvent
import app.workout.share.ShareStartedEvent
import app.zalsarex.ZalsaRexData
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class SharePresenter @Inject constructor(
    private val saveImageFileUseCase: SaveImageFileUseCase,
) : BasePresenter<ShareView>() {

    /**
     * Read by every logging and save method; calling them before setZalsaRexData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var zalsaRexData: ZalsaRexData

    /**
     * Nothing is ever inserted before the header, so images start at index 1; updatePreview relies
     * on this when it casts shareElements[1].
     */
    private val shareElements: MutableList<ShareElement> = mutableListOf(ShareHeader())

    /**
     * Stats go to the view only when they are non-null, and images are appended only while a view
     * is attached. Selected is true only while the list holds just the header. For example, three
     * assets give the header, then image 1 selected, then images 2 and 3 unselected.
     */
    fun setZalsaRexData(
        zalsaRexData: ZalsaRexData,
    ) {
        this.zalsaRexData = zalsaRexData
        view?.let {
            zalsaRexData.completedExercisesCount?.let { num -> it.showItemCount(num) }
            zalsaRexData.energyExpenditure?.let { calories -> it.showCalories(calories) }
            zalsaRexData.workoutRealDuration?.let { time -> it.showDuration(time) }
            zalsaRexData.title?.let { title -> it.showName(title) }
            zalsaRexData.programName?.let { programName -> it.showSubtitle(programName) }

            zalsaRexData.endingImageAssets.forEach { image ->
                shareElements.add(
                    ShareImage(
                        image.url,
                        image.filename,
                        selected = shareElements.size == 1,
                    )
                )
            }
            view?.showImages(shareElements)
        }
        logTrainingEvent()
    }

    /**
     * Clears every image selection before showing the photo. Later logs then treat it as a custom
     * picture: onBitmapShared records "custom", and shareTemporaryImage logs ShareHeaderEvent.
     */
    fun showBitmap(bitmap: Bitmap?) {
        selectImage(null)
        if (bitmap != null) {
            view?.showPhoto(bitmap)
        }
    }

    /**
     * Shows the first share image as preview unless [scrollingPositive] is set.
     */
    fun updatePreview(scrollingPositive: Boolean) {
        // At least the header and one image are needed; with only the header there is nothing to
        // preview.
        if (shareElements.size < 2) return
        if (scrollingPositive) {
            return
        } else {
            view?.showImage(
                (shareElements[1] as ShareImage).localPath,
                firstImage = true
            )
        }
    }

    /**
     * The save happens only for a non-null bitmap. The log still happens whenever a view is
     * attached, with the selected file name or "custom" and with -1 for a missing id.
     */
    fun onBitmapShared(bitmap: Bitmap?) {
        if (bitmap != null) {
            view?.saveImage(
                bitmap,
                buildImageFileName(LocalDateTime.now(), zalsaRexData.title),
            )
        }

        if (view != null) {
            val imageSelectedName = findSelectedFileName()
            val bundle = ShareSavedEvent.bundle.apply {
                putInt("training_id", zalsaRexData.programId ?: -1)
                putInt("training_day_id", zalsaRexData.id ?: -1)
                putString("image", imageSelectedName ?: "custom")
            }
            logEvent(ShareSavedEvent, bundle)
        }
    }

    /**
     * Unlike updatePreview, this passes firstImage false.
     */
    fun onImageSelected(image: ShareImage) {
        selectImage(image)
        view?.showImage(image.localPath, firstImage = false)
    }

    fun onShareClicked() {
        if (view != null) {
            view!!.checkCameraPermission()

            val bundle = ShareClickedEvent.bundle.apply {
                putInt("training_id", zalsaRexData.programId ?: -1)
                putInt("training_day_id", zalsaRexData.id ?: -1)
            }
            logEvent(ShareClickedEvent, bundle)
        }
    }

    /**
     * A null result from the use case shows a camera error instead of sharing. The log event
     * depends on selection: ShareImageEvent with the file name if an image is selected, otherwise
     * ShareHeaderEvent.
     */
    fun shareTemporaryImage(bitmap: Bitmap?) {
        if (bitmap != null) {
            val result = saveImageFileUseCase.execute(
                SaveImageFileUseCase.SaveImageRequest(
                    bitmap,
                    "temporaryShare",
                    view?.getSession()
                )
            )
            if (result != null) {
                view?.shareImage(result)
            } else {
                view?.showCameraError()
            }
        }
        if (view != null) {
            val imageSelectedName = findSelectedFileName()
            if (imageSelectedName != null) {
                val bundle = ShareImageEvent.bundle.apply {
                    putString("image", imageSelectedName)
                    putInt("training_id", zalsaRexData.programId ?: -1)
                    putInt("training_day_id", zalsaRexData.id ?: -1)
                }
                logEvent(ShareImageEvent, bundle)
            } else {
                val bundle = ShareHeaderEvent.bundle.apply {
                    putInt("training_id", zalsaRexData.programId ?: -1)
                    putInt("training_day_id", zalsaRexData.id ?: -1)
                }
                logEvent(ShareHeaderEvent, bundle)
            }
        }
    }

    /**
     * Sets each flag by data-class equality with image, so null clears every selection; the view's
     * list is refreshed afterwards.
     */
    private fun selectImage(image: ShareImage?) {
        shareElements.filterIsInstance<ShareImage>().forEach {
            it.selected = (it == image)
        }
        view?.showImages(shareElements)
    }

    /**
     * Gives null when no image is selected, and callers map that to "custom" or to the header
     * event.
     */
    private fun findSelectedFileName(): String? {
        return shareElements
            .filterIsInstance<ShareImage>()
            .findLast { it.selected }
            ?.fileName
    }

    fun logShareOpened() {
        if (view != null) {
            val bundle = ShareOpenedEvent.bundle.apply {
                putInt("training_id", zalsaRexData.programId ?: -1)
                putInt("training_day_id", zalsaRexData.id ?: -1)
            }
            logEvent(ShareOpenedEvent, bundle)
        }
    }

    private fun logTrainingEvent() {
        if (view != null) {
            val bundle = ShareStartedEvent.bundle.apply {
                putInt("training_id", zalsaRexData.programId ?: -1)
                putInt("training_day_id", zalsaRexData.id ?: -1)
            }
            logEvent(ShareStartedEvent, bundle)
        }
    }

    /**
     * The result has the form IMG_<name>_<stamp>, where the name is "training" when
     * NullChecks.isNotNull rejects activityName. The stamp is a four-digit year followed by month,
     * day, hour, minute and second, with no zero padding.
     */
    fun buildImageFileName(dateTime: LocalDateTime, activityName: String?): String {
        val formatter = DateTimeFormatter.ofPattern("uuuuMd_Hms")
        return "IMG_" + (if (NullChecks.isNotNull(activityName)) activityName else "training") + "_" + dateTime.format(
            formatter
        )
    }
}
