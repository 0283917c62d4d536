/*
 * Groups the display data, looping and seeking flags, optional ExoPlayer and source model needed
 * to set up the player for one item.
 */
package app.mindfulness

import com.google.android.exoplayer2.ExoPlayer

data class MindfulnessPlayerConfig(
    val title: String,
    val image: String,
    val duration: Int,
    val loopEnabled: Boolean?,
    val videoPlayer: ExoPlayer?,
    val itemId: Int,
    val category: MindfulnessPlayerModel.ContentCategory,
    val model: MindfulnessPlayerModel,
    val seekingEnabled: Boolean,
    val chaptersAvailable: Boolean = false
)
