package app.difficulty

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import api.operations.AttrIds
import app.color.ColorHelper
import app.ext.hide as hideView
import app.ext.show as showView
import app.model4.Difficulty

fun Difficulty.tintBackground(view: View): Difficulty =
    apply {
        // The color comes from a theme attribute, so it resolves against the view's context.
        view.backgroundTintList = ColorStateList.valueOf(ColorHelper.getColor(view, difficultyColorRes()))
    }

/**
 * A null difficulty hides the view. Otherwise the view gets its title and tint and is shown. The
 * receiver is returned either way.
 */
fun Difficulty?.bindDifficulty(textView: TextView) = this.apply {
    if (this != null) textView.apply {
        this.text = context.getString(titleRes())
        tintBackground(textView)
        showView()
    } else textView.hideView()
}

/** The API's difficulty (a program's metadata), bound as the app's level of the same name. */
fun app.model2.Difficulty?.bindDifficulty(textView: TextView) =
    Difficulty.entries.firstOrNull { it.name.equals(this?.rawValue, true) }.bindDifficulty(textView)

// Theme attribute holding the color for each difficulty level
private fun Difficulty.difficultyColorRes(): Int =
    when (this) {
        Difficulty.EASY -> AttrIds.difficultyEasy
        Difficulty.MEDIUM -> AttrIds.difficultyMedium
        Difficulty.HARD -> AttrIds.difficultyHard
    }
