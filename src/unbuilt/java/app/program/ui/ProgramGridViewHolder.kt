/*
 * Renders one training program as a sized, clickable card, and ProgramListAdapter2 creates it when
 * its compact flag is true. Each bind sizes the root and card, attaches the open action, then
 * refills text, images and the active marker, so a recycled view keeps nothing from its last
 * program.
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
 * ## ProgramGridViewHolder
 * Binds a TrainingProgramMetadata into the compact card layout.
 * Uses 0.75 width and 0.426 height ratios.
 */
class ProgramGridViewHolder(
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
        // Read once so both sizing calls work from the same width.
        val width = screenWidth
        applyRootSize(binding.rootLayout, width)
        applyCardSize(binding.card, width)
        bindClick(program)
        bindProgram(program)
    }

    private fun bindClick(program: TrainingProgramMetadata) {

        // Replacing the listener on every bind keeps a recycled card from opening the program it
        // showed before.
        binding.card.setOnClickListener {
            listener.openProgram(program)
        }
    }

    private fun bindProgram(program: TrainingProgramMetadata) {

        binding.captionText.text = program.name
        binding.leftImage.loadImage(program.image)
        program.difficulty.bindDifficulty(binding.titleText)?.tintBackground(binding.infoContainer)
        binding.descriptionText.text = program.bindDescription()
        binding.subtitleText.text = binding.root.context.getString(ResourceIds.program_days_per_week, "" + program.minDaysPerWeek)
        binding.valueText.text = binding.root.context.getString(ResourceIds.program_weeks, "" + program.length.weeks)
        // Both branches set visibility, so reuse never carries over another program's active
        // marker.
        binding.rightImage.visibility = if (listener.getActiveProgramId() == program.id) View.VISIBLE else View.GONE
    }
}
