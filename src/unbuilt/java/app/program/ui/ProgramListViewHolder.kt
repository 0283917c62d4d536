/*
 * Renders one training program into the card layout when ProgramListAdapter2 is not compact. bind
 * sizes the root and card for the current screen width, then sets the click action, then writes
 * every text, image and marker field, so a reused holder shows nothing of its previous program.
 */
package app.program.ui

import app.databinding.CardItemBinding
import app.ext.loadImage
import app.difficulty.bindDifficulty
import app.difficulty.tintBackground
import app.tiles.TrainingProgramMetadata
import api.operations.ResourceIds
import android.view.View

/**
 * ## ProgramListViewHolder
 * Binds a TrainingProgramMetadata into the full list item layout.
 * Uses 0.75 width and 0.426 height ratios.
 */
class ProgramListViewHolder(
    private val binding: CardItemBinding,
    private val listener: ProgramActionsListener
) : ProgramViewHolder(binding.root) {

    // Ratio used for the item height.
    override val heightRatio: Double
        get() = 0.426

    // Ratio used for the item width.
    override val widthRatio: Double
        get() = 0.75

    override fun bind(program: TrainingProgramMetadata) {
        val width = screenWidth
        applyRootSize(binding.rootLayout, width)
        applyCardSize(binding.card, width)
        bindClick(program)
        bindProgram(program)
    }

    private fun bindClick(program: TrainingProgramMetadata) {
        binding.card.setOnClickListener {
            listener.openProgram(program)
        }
    }

    private fun bindProgram(program: TrainingProgramMetadata) {
        binding.captionText.text = program.name
        binding.leftImage.loadImage(program.image)
        // Tinting runs only when bindDifficulty returns a non-null value; otherwise nothing here
        // sets infoContainer's background.
        program.difficulty.bindDifficulty(binding.titleText)?.tintBackground(binding.infoContainer)
        binding.descriptionText.text = program.bindDescription()
        // The count is turned into a string with "" + before it fills the resource's format
        // argument.
        binding.subtitleText.text = binding.root.context.getString(ResourceIds.program_days_per_week, "" + program.minDaysPerWeek)
        binding.valueText.text = binding.root.context.getString(ResourceIds.program_weeks, "" + program.length.weeks)
        // Setting both VISIBLE and GONE keeps reuse from leaking the active marker.
        binding.rightImage.visibility = if (listener.getActiveProgramId() == program.id) View.VISIBLE else View.GONE
    }
}
