/*
 * Picks the colours, placeholder icon and cover-image flag used to style the player for one
 * content category. Every value is resolved once in the constructor from theme attributes. REEL
 * and PODCAST take the media attribute set, and every other category takes the default set. The
 * fullscreen player fragment builds one in setupLayout and passes it to the binding's setStyle. It
 * also reads hasCoverImage to choose between its artwork layout and its card layout.
 */
package app.mindfulness.player

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import api.operations.AttrIds
import api.operations.BodyImages
import app.mindfulness.MindfulnessPlayerModel.ContentCategory
import colors.ThemeColors

/**
 * Immutable after construction, so a new instance is needed whenever the category or theme
 * changes.
 */
class CategoryStyle(context: Context, category: ContentCategory) {

    @ColorInt
    val textColor: Int

    @ColorInt
    val accentColor: Int

    @ColorInt
    val iconColor: Int

    @ColorInt
    val playButtonColor: Int
    /**
     * Null when the drawable lookup finds nothing, so callers must cope with a missing icon.
     */
    val placeholderIcon: Drawable?

    val hasCoverImage: Boolean

    init {
        accentColor = ThemeColors.resolveColor(
            context,
            when (category) {
                ContentCategory.REEL, ContentCategory.PODCAST -> AttrIds.mediaContentColor
                else -> AttrIds.defaultAccentColor
            },
            -1
        )
        textColor = ThemeColors.resolveColor(
            context,
            when (category) {
                ContentCategory.REEL, ContentCategory.PODCAST -> AttrIds.mediaContentColor
                else -> AttrIds.defaultTextColor
            },
            Color.WHITE
        )
        iconColor = ThemeColors.resolveColor(
            context,
            when (category) {
                ContentCategory.REEL, ContentCategory.PODCAST -> AttrIds.mediaIconColor
                else -> AttrIds.defaultIconColor
            },
            Color.WHITE
        )
        playButtonColor = ThemeColors.resolveColor(
            context,
            when (category) {
                ContentCategory.REEL, ContentCategory.PODCAST -> AttrIds.mediaPlayButtonColor
                else -> AttrIds.defaultAccentColor
            },
            Color.WHITE
        )
        placeholderIcon = ContextCompat.getDrawable(
            context,
            when (category) {
                ContentCategory.REEL, ContentCategory.PODCAST -> BodyImages.mediaPlaceholder
                else -> BodyImages.defaultPlaceholder
            }
        )
        // REEL and PODCAST report no cover image. For example, a PODCAST yields false, which sends
        // the fragment down its card branch unless a video player is present.
        hasCoverImage = when (category) {
            ContentCategory.REEL, ContentCategory.PODCAST -> false
            else -> true
        }
    }
}
