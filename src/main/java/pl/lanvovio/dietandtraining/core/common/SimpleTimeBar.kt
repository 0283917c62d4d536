package pl.lanvovio.dietandtraining.core.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The player's horizontal time bar: PlayerController sets its max and progress in milliseconds. */
class SimpleTimeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
