/*
 * Custom view that shows start, current and goal weights with units, an optional goal progress bar
 * and an action button. Construction inflates the layout, sets a first state (bottom frame
 * visible, button disabled), applies styled XML attributes when present and wires two clicks to
 * the listener. setWeights fills the values, hides the bottom frame and enables the button.
 * resetValues puts back dashes and empty units and disables the button. setCurrentWeight and
 * setGoalProgress update single parts. All methods share the one binding, so whichever state
 * method runs last decides what is visible.
 */
package pl.lanvovio.dietandtraining.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.WorkoutSummaryBinding
import ext.DpUtils
import app.ext.gone
import ext.setMargins
import app.ext.visible
import api.operations.LayoutIds
import res.StyleableIds
import app.layout.Alignment

class MeasurementsView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {


    companion object {
        interface MeasurementsListener {
            fun onStartRequested()
            fun onGoalRequested()
        }
    }

    /**
     * Lazy, but init reads it right away, so inflation happens during construction.
     */
    private val binding: WorkoutSummaryBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DataBindingUtil.inflate<WorkoutSummaryBinding>(inflater, LayoutIds.viewMeasurements, this, true)
    }
    private var listener: MeasurementsListener? = null


    init {
        val binding = this.binding

        // Bottom frame stays visible and the button disabled until setWeights runs.
        binding.bottomFrame.visible()
        binding.actionButton.isEnabled = false

        // Attributes are read only when the view comes from XML with an attribute set.
        attributeSet?.let {
            context.obtainStyledAttributes(it, StyleableIds.measurementsView, 0, 0).apply {
                val startTextId = getResourceId(StyleableIds.measurementsViewTitle, -1)
                val showGoal = getBoolean(StyleableIds.measurementsViewShowGoal, false)
                // A missing attribute yields -1 and falls back to CENTER. Otherwise the value
                // indexes Alignment.values(), so 1 picks the second constant and an index past the
                // end throws.
                val alignmentIndex = getInt(StyleableIds.measurementsViewAlignment, -1)
                val alignment = if (alignmentIndex >= 0)
                    Alignment.values()[alignmentIndex]
                else
                    Alignment.CENTER
                val progressId = getResourceId(StyleableIds.measurementsViewProgressDrawable, -1)

                binding.caloriesValue.text = context.getString(startTextId)
                binding.titleText.visibility = if (showGoal) View.VISIBLE else View.GONE
                // Keeps the layout's own progress drawable when no attribute gives one.
                if (progressId != -1) {
                    binding.progressBar.progressDrawable = ContextCompat.getDrawable(context, progressId)
                }
                // CENTER centres both rows with 40dp margins on the facing sides. SPREAD pushes
                // the second row to start and the first to end with 16dp margins.
                when (alignment) {
                    Alignment.CENTER -> {
                        binding.secondRow.gravity = Gravity.CENTER_HORIZONTAL
                        binding.secondRow.setMargins(DpUtils.toPx(40), 0, 0, 0)
                        binding.firstRow.gravity = Gravity.CENTER_HORIZONTAL
                        binding.firstRow.setMargins(0, 0, DpUtils.toPx(40), 0)
                    }
                    Alignment.SPREAD -> {
                        binding.secondRow.gravity = Gravity.START
                        binding.secondRow.setMargins(DpUtils.toPx(16), 0, 0, 0)
                        binding.firstRow.gravity = Gravity.END
                        binding.firstRow.setMargins(0, 0, DpUtils.toPx(16), 0)
                    }
                }

                // Returns the TypedArray to the system; it must not be read after this.
                recycle()
            }
        }

        // Click handlers are set whether or not attributes exist.
        binding.titleText.setOnClickListener { listener?.onStartRequested() }
        // The two clicks go to different callbacks: the title goes to onStartRequested and the
        // button to onGoalRequested.
        binding.actionButton.setOnClickListener { listener?.onGoalRequested() }

    }


    /**
     * Puts the start, current and goal values into fatLabel, carbsValue and caloriesLabel, and
     * puts the same unit into three labels. Afterwards the button is usable.
     */
    fun setWeights(
            weightStart: String,
            weightCurrent: String,
            weightGoal: String,
            weightUnit: String
    ) {
        val binding = this.binding
        binding.fatLabel.text = weightStart
        binding.carbsValue.text = weightCurrent
        binding.caloriesLabel.text = weightGoal

        binding.totalLabel.text = weightUnit
        binding.fatValue.text = weightUnit
        binding.proteinLabel.text = weightUnit

        this.binding.bottomFrame.gone()
        this.binding.actionButton.isEnabled = true
    }


    /**
     * Unlike the first state set in init, this also hides the bottom frame and the progress bar.
     */
    fun resetValues() {
        val binding = this.binding
        this.binding.actionButton.isEnabled = false
        this.binding.bottomFrame.gone()
        binding.fatLabel.text = "-"
        binding.carbsValue.text = "-"
        binding.caloriesLabel.text = "-"

        binding.totalLabel.text = ""
        binding.fatValue.text = ""
        binding.proteinLabel.text = ""

        binding.progressBar.gone()
    }


    /**
     * Writes to the same view setWeights uses for the current weight, leaving the unit and button
     * state alone.
     */
    fun setCurrentWeight(weight: String) {
        binding.carbsValue.text = weight
    }


    /**
     * Null hides the bar. A value such as 40 is set as its progress against whatever max the bar
     * has, then the bar is shown.
     */
    fun setGoalProgress(progress: Int?) {
        val binding = this.binding
        if (progress != null) {
            binding.progressBar.progress = progress
            binding.progressBar.visible()
        } else {
            binding.progressBar.gone()
        }
    }


    fun setListener(listener: MeasurementsListener?) {
        // With null, both clicks do nothing.
        this.listener = listener
    }
}
