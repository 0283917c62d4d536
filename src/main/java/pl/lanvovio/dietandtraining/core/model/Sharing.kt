/*
 * Pairs an image string with a drawable resource id used as its thumbnail.
 */
package pl.lanvovio.dietandtraining.core.model

import androidx.annotation.DrawableRes

data class Sharing(val image: String, @DrawableRes val thumbnail: Int)
