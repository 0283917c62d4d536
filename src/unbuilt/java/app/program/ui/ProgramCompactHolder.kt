package app.program.ui

import android.view.View
import app.R
import app.databinding.ItemCardBase
import app.difficulty.DifficultyBinder
import app.ext.loadImage
import app.tiles.TrainingProgramMetadata

/**
 * Compact view of training program metadata.
 * 
 * This layout displays a more condensed view of a program, suitable for carousel display.
 * 
 * @param binding View binding for this compact card layout
 * @param listener Callback for program actions
 */
class ProgramCompactHolder(
    private val binding: ItemCardBase,
    private val listener: ProgramsGroupAdapter.ProgramActions.ProgramActionsListener
) : ProgramViewHolder(binding.root) {

    /**
     * Matches ProgramCardHolder, so the compact and card layouts share dimensions.
     */
    override val widthRatio: Double
        get() = 0.75

    override val heightRatio: Double
        get() = 0.512

    override fun bind(program: TrainingProgramMetadata) {
        // Runs on every bind because a recycled holder may be placed at a new position.
        bindDimensions()
        bindClickListener(program)
        bindContent(program)
    }

    /**
     * Calculates and applies card width/height using the class-level configured ratios.
     */
    private fun bindDimensions() {
        val width = screenWidth
        sizeViewForRatio(binding.container, width)
        // container and cardView both take the screen width as their base.
        sizeLayoutForRatio(binding.cardView, width)
    }

    /**
     * Sets click listener to notify the parent that this card was selected.
     */
    private fun bindClickListener(program: TrainingProgramMetadata) {
        // Reassigned per bind, so a tap reports the program currently bound to this holder.
        binding.cardView.setOnClickListener {
            listener.openProgram(program)
        }
    }

    /**
     * Populates the compact card with program information.
     *
     * Displays:
     * - Program name and background image
     * - Difficulty level and tags
     * - Workout days and program length
     * - Active-program label
     *
     * @param program The training program to display
     */
    private fun bindContent(program: TrainingProgramMetadata) {
        with(binding) {
            // Display program name
            textFour.text = program.name
            
            // Load cover image
            loadImage(imageOne, program.image)
            
            // Bind the difficulty label and, when a result is returned, the tag row
            val difficulty = program.difficulty
            // layoutOne is tinted only when bindDifficulty returns a value. On null its background
            // stays as it was.
            DifficultyBinder.bindDifficulty(difficulty, textOne)?.let { boundDifficulty ->
                DifficultyBinder.tintBackground(boundDifficulty, layoutOne)
            }
            
            // Display compact description
            titleText.text = ProgramDescriptionFormatter.format(program)
            
            // Display workout days per week
            textTwo.text = root.context.getString(
                R.string.min_days_per_week,
                program.minDaysPerWeek.toString()
            )
            
            // Display program length
            textThree.text = root.context.getString(
                R.string.program_length_weeks,
                program.lengthWeeks.value.toString()
            )
            
            // Show the active-program label if this is the listener's active program
            imageTwo.visibility = if (listener.getActiveProgramId() == program.id) {
                // Visibility is set in both branches, so a recycled holder does not carry over the
                // active label.
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
