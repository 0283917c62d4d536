/*
 * FileProvider whose path configuration, ImageFileConfig.pathsXml, goes straight to the superclass
 * constructor.
 */
package pl.lanvovio.dietandtraining.core.mobile.imagefile

import androidx.core.content.FileProvider
import imagefileconfig.ImageFileConfig

class ImageFileProvider : FileProvider(ImageFileConfig.pathsXml) {
    companion object
}
