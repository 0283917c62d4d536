package widgets

/** How CustomCropCenteredImageView places its cropped image; the alignment attribute gives the ordinal. */
enum class ImageAlignment { TOP, TOP_RIGHT, LEFT }
