/*
 * Pairs a required thumbnail URL with a required full URL, immutable.
 */
package pl.lanvovio.dietandtraining.core.model

data class ImageTemplate(val thumbnailUrl: String, val url: String)
