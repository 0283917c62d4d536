package app.program.ui

import android.view.View
import app.R
import app.databinding.CardItemBinding
import app.difficulty.DifficultyBinder
import app.ext.loadImage
import app.tiles.TrainingProgramMetadata

/**
 * Card view that displays training program metadata.
 *
 * Layout:
 * - Container with card sized from the screen width
 * - Background image with difficulty label
 * - Title, description, minimum days per week, and program length
 *
 * @param binding View binding for this card layout
 * @param listener Callback for program actions
 */
class ProgramCardHolder(
    private val binding: CardItemBinding,
    private val listener: ProgramsGroupAdapter.ProgramActions.ProgramActionsListener
) : ProgramViewHolder(binding.root) {

    /**
     * Same ratios as ProgramCompactHolder, so both layouts size their cards alike.
     */
    override val widthRatio: Double
        get() = 0.75

    override val heightRatio: Double
        get() = 0.512

    override fun bind(program: TrainingProgramMetadata) {
        // Sizing is applied again on every bind because holders are reused across positions.
        bindDimensions()
        bindClickListener(program)
        bindContent(program)
    }

    /**
     * Calculates and applies card width/height using the class-level configured ratios.
     */
    private fun bindDimensions() {
        val width = screenWidth
        // The container and the card are sized from the same width, the screen width in pixels.
        sizeViewForRatio(binding.rootLayout, width)
        sizeLayoutForRatio(binding.card, width)
    }

    /**
     * Sets click listener to notify the parent that this card was selected.
     */
    private fun bindClickListener(program: TrainingProgramMetadata) {
        // Replaced on every bind, so a recycled card reports the program it now shows.
        binding.card.setOnClickListener {
            listener.openProgram(program)
        }
    }
    
    /**
     * Populates the card with program information.
     * 
     * Displays:
     * - Program name and background image
     * - Difficulty level and tags
     * - Program description
     * - Minimum days per week requirement and total length
     * 
     * @param program The training program to display
     */
    private fun bindContent(program: TrainingProgramMetadata) {
        with(binding) {
            // Display program name
            captionText.text = program.name
            
            // Load cover image
            loadImage(leftImage, program.image)
            
            // Bind the difficulty label and, when a result is returned, the tag row
            val difficulty = program.difficulty
            // tintBackground runs only for a non-null result. Otherwise the row's background is
            // left as it was.
            DifficultyBinder.bindDifficulty(difficulty, titleText)?.let { boundDifficulty ->
                DifficultyBinder.tintBackground(boundDifficulty, infoContainer)
            }
            
            // The description text comes entirely from ProgramDescriptionFormatter, the same
            // formatter the compact holder uses.
            descriptionText.text = ProgramDescriptionFormatter.format(program)
            
            // Display minimum workout days per week
            subtitleText.text = root.context.getString(
                R.string.min_days_per_week,
                program.minDaysPerWeek.toString()
            )
            
            // Display total program length in weeks
            valueText.text = root.context.getString(
                R.string.program_length_weeks,
                program.lengthWeeks.value.toString()
            )
            
            // Show the active-program label if this is the listener's active program
            rightImage.visibility = if (listener.getActiveProgramId() == program.id) {
                // Both states are set explicitly, so a recycled card never keeps the badge from a
                // program it showed earlier.
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
