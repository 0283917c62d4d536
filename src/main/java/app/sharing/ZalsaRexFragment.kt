/*
 * Drives a share screen whose content comes from a parcelled data object that the presenter
 * receives from the fragment arguments; the presenter then calls back through the ShareView
 * methods to fill the labels, the image list and the preview. The camera path runs from the
 * permission check to dispatchTakePictureIntent, which stores photoUri. onActivityResult then
 * decodes a downsampled, EXIF-rotated bitmap and passes it to presenter.showBitmap. Both buttons
 * capture headerLayout as a bitmap for the presenter. Saving writes a PNG to DCIM through
 * MediaStore from Android Q on, or directly to a file below Q after asking for write permission.
 * The enter transition stays postponed until Glide reports the first image load.
 */
package app.sharing

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import app.BoolIds
import androidx.core.content.ContextCompat
import app.mvp.base.BaseMVPFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ext.captureView
import api.operations.DateFormatConfig
import api.operations.LayoutIds
import api.operations.PluralIds
import app.StringIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import app.databinding.SectionBinding
import app.ext.ViewVisibility
import logging.Logger
import kotlin.math.roundToInt
import pl.lanvovio.dietandtraining.architecture.exception.ComplimentsException
import app.zalsarex.ZalsaRexData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.DecimalFormat

@AndroidEntryPoint(BaseMVPFragment::class)
class ZalsaRexFragment : Hilt_ZalsaRexFragment(0), ShareView {

    /**
     * Plain file Uri of the camera output; it is set before the camera launches, kept across
     * recreation under STATE_EXTRA_PATH, and read by decodeSampledBitmap, whose EXIF step needs
     * its file path.
     */
    private var photoUri: Uri? = null
    @Inject
    lateinit var presenter: SharePresenter

    /**
     * Non-null only between onCreateView and onDestroyView; every view update goes through safe
     * calls, so presenter callbacks arriving without a view do nothing.
     */
    private var binding: SectionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Released only by the callbacks in createGlideListener, on load success and failure
        // alike, so the shared element moves once the image has been handled.
        postponeEnterTransition()

        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)?.apply {
            setDuration(500)
        }

        enterTransition = TransitionInflater.from(requireContext())?.inflateTransition(android.R.transition.fade)?.apply { setDuration(500) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<SectionBinding>(inflater, LayoutIds.fragment_share, container, false)

        binding?.apply {
            root.let {
                secondButton.setOnClickListener(this@ZalsaRexFragment::onCameraClick)
            }

            root.let {
                firstButton.setOnClickListener(this@ZalsaRexFragment::onGalleryClick)
            }

            // The boolean resource chooses between a single horizontal row and a four-column grid,
            // so configuration-specific resources can switch the layout.
            recyclerView.setLayoutManager(
                    if (resources.getBoolean(BoolIds.horizontalList)) {
                        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    } else {
                        GridLayoutManager(requireContext(), 4)
                    }
            )
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachPresenter(presenter)

        // From Tiramisu on, the type-checked getParcelable overload is used; older versions use
        // the untyped one. The key must match ARG_TRAINING_DATA from newInstance, and missing
        // arguments or data skip the presenter call.
        arguments?.let { bundle ->
            val zalsaRex: ZalsaRexData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("workout_share_data", ZalsaRexData::class.java)
            } else {
                bundle.getParcelable("workout_share_data")
            }

            zalsaRex?.let { presenter.setZalsaRexData(it) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Restores the camera Uri so a photo taken while the fragment was recreated can still be
        // decoded, and tells the presenter whether such a preview exists.
        photoUri = savedInstanceState?.getParcelable(STATE_EXTRA_PATH) as Uri?

        presenter.updatePreview(photoUri != null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful camera result is handled here; cancellations and other request codes
        // go to the superclass.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Posted so that the icon has been measured before its size is read as the decode
            // target; 300 is used only when the binding is gone.
            binding?.icon?.post {
                val width = binding?.icon?.width ?: 300
                val height = binding?.icon?.height ?: 300
                decodeSampledBitmap(width, width)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // grantResults can be empty when the request is cancelled, so the first element is read
        // without indexing.
        if (requestCode == PERMISSION_CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            dispatchTakePictureIntent()
        }
        // This request comes only from saveImage below Android Q. Once it is granted, the header
        // is captured again and handed to presenter.onBitmapShared rather than saving the earlier
        // bitmap. A denial shows the camera error message.
        if (requestCode == PERMISSION_WRITE) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                binding?.headerLayout?.let { layout ->

                    layout.captureView(requireActivity()) { bitmap ->
                        presenter.onBitmapShared(bitmap)
                    }
                }
            } else {
                showCameraError()
            }
        }
    }

    override fun onDestroyView() {
        // Releases the binding so the fragment does not keep the destroyed view hierarchy; later
        // callbacks then see null and skip their updates.
        binding = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(STATE_EXTRA_PATH, photoUri)
    }

    override fun showCameraError() {
        showMessageRes(StringIds.cameraError)
    }

    override fun showCalories(calories: Int) {
        // Middle dividers are enabled and sectionTwo is revealed only once a calorie value
        // arrives, so the block stays hidden until then.
        binding?.sectionFour?.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        binding?.sectionTwo?.let { ViewVisibility.setVisible(it, true) }
        binding?.label1?.text = calories.toString()
    }

    override fun showImage(localPath: String, firstImage: Boolean) {
        binding?.icon?.let { shareImage ->
            shareImage.scaleType = ImageView.ScaleType.CENTER_CROP

            // The first image loads with dontAnimate so it appears without Glide's animation,
            // while later images keep the default. Both paths attach the listener that starts the
            // postponed transition.
            if (firstImage) {
                Glide.with(requireActivity()).load(localPath).centerCrop().dontAnimate().listener(createGlideListener()).into(shareImage)
            } else {
                Glide.with(requireActivity()).load(localPath).listener(createGlideListener()).centerCrop().into(shareImage)
            }
        }
    }

    override fun showDuration(durationSeconds: Int) {
        // Shows whole minutes and zero-padded seconds, e.g. 125 gives 2:05; minutes are not folded
        // into hours, so 3725 gives 62:05.
        binding?.label4?.text = "${durationSeconds / 60}:${DecimalFormat("00").format(durationSeconds % 60)}"
    }

    override fun shareImage(file: File) {
        val intent1 = Intent(Intent.ACTION_SEND)

        intent1.type = "image/*"

        // Content Uri from the packageName.fileprovider authority; the read-permission flag lets
        // the chosen app open the file through it.
        val uri = FileProvider.getUriForFile(requireContext(), "${requireActivity().applicationContext.packageName}.fileprovider", file)

        intent1.putExtra(Intent.EXTRA_STREAM, uri)

        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivity(Intent.createChooser(intent1, resources.getString(StringIds.shareChooserTitle)))
    }

    override fun checkCameraPermission() {
        // When the permission is already granted, the camera opens at once; otherwise
        // onRequestPermissionsResult opens it after a PERMISSION_CAMERA grant.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA)
        } else {
            dispatchTakePictureIntent()
        }
    }

    override fun isSharingEnabled(): Boolean {
        return true
    }

    override fun saveImage(image: Bitmap, name: String) {
        // Below Android Q, writing to public DCIM needs WRITE_EXTERNAL_STORAGE; from Q the
        // MediaStore insert needs no permission. When a request is made, the passed bitmap is not
        // saved here and the grant branch of onRequestPermissionsResult takes over.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_WRITE)
        } else {
            saveBitmapToGallery(image, name)
        }
    }

    override fun showName(name: String) {
        binding?.label6?.text = name
    }

    override fun showPhoto(photo: Bitmap) {
        // Posted to run after the pending layout pass, then fitImageToView sets and scales the
        // bitmap.
        binding?.icon?.let { view ->
            view.post { fitImageToView(view, photo) }
        }
    }

    override fun showImages(images: List<ShareElement>) {
        binding?.recyclerView?.let {
            // The adapter is built once, with a listener that forwards image selections and header
            // clicks to the presenter; later calls only swap its list and refresh every item.
            if (it.adapter == null) {
                val adapter = ShareAdapter(images, object : ShareAdapter.Companion.ShareAdapterListener {
                    override fun onImageSelected(image: ShareImage) {
                        presenter.onImageSelected(image)
                    }

                    override fun onHeaderClick() {
                        presenter.onShareClicked()
                    }
                })
                it.setAdapter(adapter)

            } else {
                (it.adapter as? ShareAdapter)?.shareElements = images
                it.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun showItemCount(count: Int) {
        binding?.sectionFour?.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        binding?.sectionThree?.let { ViewVisibility.setVisible(it, true) }
        binding?.label2?.text = count.toString()
        // The plural resource picks the wording that fits count, while label2 holds the number
        // itself.
        binding?.label3?.text = resources.getQuantityText(PluralIds.items, count).toString()
    }

    override fun showSubtitle(name: String?) {
        binding?.label5?.text = name.orEmpty()
    }

    /**
     * Starts from the rounded source-to-request ratio on the axis with the smaller ratio, then
     * increments until the decoded pixel count is at most twice the requested area. Example: a
     * 4000x3000 source with a 1000x1000 request gives ratios 3 and 4, so 3 is taken; 12,000,000/9
     * is about 1,333,333, under the 2,000,000 cap, so 3 is returned. Sources no larger than the
     * request on both axes keep 1. BitmapFactory rounds non-power-of-two values down.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = (height.toFloat() / reqHeight.toFloat()).roundToInt()
            val halfWidth = (width.toFloat() / reqWidth.toFloat()).roundToInt()

            inSampleSize = if (halfHeight < halfWidth) halfHeight else halfWidth

            val totalPixels = width.toFloat() * height.toFloat()

            val totalReqPixelsCap = reqWidth * reqHeight * 2.0f

            // grow the sample size until the decoded image fits within twice the requested pixel count
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++
            }
        }
        return inSampleSize
    }

    private fun createTempImageFile(): File {
        // Uses a fixed name in the app-specific pictures directory, so each capture overwrites the
        // previous one.
        return File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shareTemp.jpg")
    }

    private fun dispatchTakePictureIntent() {
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app handles image capture, and then this method
        // does nothing, not even show the error message.
        takePhotoIntent.resolveActivity(requireActivity().packageManager)?.let {
            var photoFile: File? = null
            try {
                photoFile = createTempImageFile()
            } catch (e: IOException) {
                Logger.instance.d(e)
            }

            photoFile?.let {
                // The plain file Uri is kept for local decoding and EXIF reading; the camera app
                // receives the FileProvider content Uri as EXTRA_OUTPUT and writes the photo
                // through it.
                photoUri = Uri.fromFile(photoFile)

                val photoURI = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireActivity().applicationContext.packageName}.fileprovider",
                        photoFile)

                takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePhotoIntent, REQUEST_TAKE_PHOTO)
            } ?: showCameraError()
        }
    }

    private fun createGlideListener(): RequestListener<Drawable> {
        return object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
                startPostponedEnterTransition()
                // Returning false lets Glide continue as normal: it sets the drawable on success
                // or applies its failure handling.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
                startPostponedEnterTransition()
                return false
            }
        }
    }

    /**
     * Builds a filtered, rotated copy and recycles the source, so callers must not use img
     * afterwards.
     */
    private fun rotateBitmap(img: Bitmap, degree: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        img.recycle()
        return rotatedImg
    }

    /**
     * Reads EXIF from the Uri's path, so it needs a file Uri like the one from
     * dispatchTakePictureIntent. A missing tag counts as normal, and it and any mirrored
     * orientation return the bitmap unrotated.
     */
    private fun fixOrientation(img: Bitmap, selectedImage: Uri) : Bitmap {
        var bitmap = img

        val path = selectedImage.path!!
        val ei = ExifInterface(path)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        bitmap = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotateBitmap(bitmap, 90)
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotateBitmap(bitmap, 180)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotateBitmap(bitmap, 270)
            }

            else -> bitmap
        }

        return bitmap
    }

    /**
     * Two-pass decode: the bounds-only first pass fills outWidth and outHeight, which
     * calculateInSampleSize turns into the subsampling factor for the real decode. The result goes
     * to presenter.showBitmap rotated, or as null if decoding failed.
     */
    private fun decodeSampledBitmap(width: Int, height: Int) {
        val selectedImage = photoUri
        // A null Uri means no capture target is stored, such as a result arriving after state
        // without a path; it is only logged.
        if (selectedImage == null) {
            Logger.instance.d(ComplimentsException("sampleAndRotateFile - current photo path is null, returning without result!"))
            return
        }

        val options = BitmapFactory.Options()

        //first decode with inJustDecodeBounds=true to check dimensions
        options.inJustDecodeBounds = true
        val inputStreamOne = context?.contentResolver?.openInputStream(selectedImage)
        BitmapFactory.decodeStream(inputStreamOne, null, options)
        inputStreamOne?.close()

        // calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, width, height)

        // decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        val inputStreamTwo = context?.contentResolver?.openInputStream(selectedImage)
        val newImgOne = BitmapFactory.decodeStream(inputStreamTwo, null, options)

        presenter.showBitmap(newImgOne?.let { fixOrientation(it, selectedImage) })
    }

    private fun saveBitmapToGallery(bitmap: Bitmap, name: String) {
        // appName names the DCIM subfolder on both branches.
        val appDir = DateFormatConfig.INSTANCE.appName

        val imagesOut: OutputStream? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver = requireContext().contentResolver
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/${appDir}")

                    val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                    resolver.openOutputStream(imageUri!!)
                } else {
                    // Below Q, the file is written directly to DCIM/appName: the folder is created
                    // if absent, and the file is named name.png.
                    val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + appDir

                    val file = File(imagesDir)

                    if (!file.exists()) {
                        file.mkdir()
                    }
                    val image = File(imagesDir, "$name.png")

                    image.createNewFile()
                    FileOutputStream(image)
                }
        imagesOut?.let {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        imagesOut?.flush()
        imagesOut?.close()
        // Runs whether or not a stream was obtained.
        showMessageRes(StringIds.imageSaved)
        presenter.logShareOpened()
    }

    /**
     * Applies a uniform scale of screen width over the bitmap's intrinsic width on top of the
     * view's current matrix, with the top-left corner fixed. For example, a 540 px wide bitmap on
     * a 1080 px wide screen is doubled on both axes.
     */
    private fun fitImageToView(icon: ImageView, bitmap: Bitmap) {
        icon.setImageBitmap(bitmap)
        icon.scaleType = ImageView.ScaleType.MATRIX

        val m = icon.matrix
        val origBitmapWidth = icon.drawable.intrinsicWidth
        val scaleX = (resources.displayMetrics.widthPixels).toFloat() / origBitmapWidth
        m.postScale(scaleX, scaleX)
        icon.imageMatrix = m
    }

    /**
     * Captures headerLayout asynchronously through captureView and passes the bitmap, which may be
     * null, to the callback; nothing happens once the binding is gone.
     */
    private fun pickBitmap(callback: (Bitmap?) -> Unit) {
        binding?.headerLayout?.let { layout ->
            layout.captureView(requireActivity(), callback)
        }
    }

    /**
     * Both buttons capture the same header and differ only in which presenter method receives the
     * bitmap.
     */
    private fun onCameraClick(view: View) {
        pickBitmap { bitmap ->
            presenter.shareTemporaryImage(bitmap)
        }
    }

    private fun onGalleryClick(view: View) {
        pickBitmap { bitmap ->
            presenter.onBitmapShared(bitmap)
        }
    }

    companion object {

        /**
         * PERMISSION_CAMERA and PERMISSION_WRITE must differ, because onRequestPermissionsResult
         * tells the two requests apart by code alone.
         */
        private const val REQUEST_TAKE_PHOTO = 1888
        private const val PERMISSION_CAMERA = 100
        private const val PERMISSION_WRITE = 101
        private const val STATE_EXTRA_PATH = "state_extra_path"
        /**
         * Must equal the literal key read in onViewCreated, because the data is looked up by that
         * string there.
         */
        private const val ARG_TRAINING_DATA = "workout_share_data"

        /**
         * The data travels in the arguments bundle, which the fragment keeps across recreation, so
         * onViewCreated can always read it back.
         */
        fun newInstance(zalsaRexData: ZalsaRexData): ZalsaRexFragment {
            val fragment = ZalsaRexFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_TRAINING_DATA, zalsaRexData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
