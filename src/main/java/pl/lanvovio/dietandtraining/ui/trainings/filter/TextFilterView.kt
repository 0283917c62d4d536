package pl.lanvovio.dietandtraining.ui.trainings.filter

import android.content.Context
import android.util.AttributeSet

/** A training filter shown as its label (an icon where one is set); the filter view holders set its text. */
class TextFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseFilterView(context, attrs)
