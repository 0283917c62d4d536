/*
 * Lays out and fills a program tile. Each bind first sizes the card as a fraction of the screen
 * width and sets the image aspect ratio, then wires the tap to open the program, and then fills in
 * name, image, difficulty, description, days per week, length in weeks and an active-program
 * label. The selected state picks between the two layouts; the adapter sets it to true only when
 * the row holds a single program.
 */
package app.program.list

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import api.operations.ResourceIds
import app.databinding.ProgressCardBinding
import app.ext.loadImage
import app.difficulty.bindDifficulty
import app.program.text.ProgramDescriptionFormatter
import app.program.ui.ProgramsGroupAdapter
import app.program.ui.ProgramViewHolder as BaseProgramViewHolder
import app.tiles.TrainingProgramMetadata

/**
 * A program tile in a horizontal program list.
 *
 * - Wide screens: card is 91.5% of the item width, image aspect 1.78:1.
 * - Otherwise:    card is 80% of the item width, image aspect 1.56:1.
 */
class ProgramViewHolder(
    private val binding: ProgressCardBinding,
    private val listener: ProgramsGroupAdapter.ProgramActions.ProgramActionsListener,
) : BaseProgramViewHolder(binding.root) {

  companion object

  /**
   * The height ratio is always 1.0.
   */
  private val scaleBase: Double = 1.0

  override fun getHeightRatio() = scaleBase

  override fun getWidthRatio(): Double = if (isSelected()) 0.915 else 0.8

  override fun bind(program: TrainingProgramMetadata) {
    applyAspectRatio()
    bindClickListener(program)
    bindProgramDetails(program)
  }

  private fun applyAspectRatio() {
    with(binding) {
      val layoutParams = clContent.layoutParams as ViewGroup.LayoutParams
      // On a 1080 px screen, this gives 864 px, or 988 px when selected, since 988.2 is truncated.
      val newWidth = (getScreenWidth() * getWidthRatio())
      layoutParams.width = newWidth.toInt()
      clContent.layoutParams = layoutParams

      val params = ivImage.layoutParams as ConstraintLayout.LayoutParams
      // The ratio is width to height, so the image height follows the card width.
      params.dimensionRatio = getAspectRatioString()
      ivImage.layoutParams = params
    }
  }

  private fun getAspectRatioString(): String {
    return if (isSelected()) "1.78:1" else "1.56:1"
  }

  private fun bindClickListener(program: TrainingProgramMetadata) {
    binding.cardView.setOnClickListener { listener.openProgram(program) }
  }

  private fun bindProgramDetails(program: TrainingProgramMetadata) {
    with(binding) {
      fourthText.text = program.name
      ivImage.loadImage(program.image)

      val difficulty = program.difficulty
      difficulty.bindDifficulty(tvDifficulty)
      fifthText.text = ProgramDescriptionFormatter.format(program)

      // Both counts are formatted into string resources as text.
      secondText.text = root.context.getString(ResourceIds.MIN_DAYS_TEXT, program.minDaysPerWeek.toString())
      thirdText.text = root.context.getString(
          ResourceIds.LENGTH_WEEKS_TEXT,
          program.lengthWeeks.count.toString()
      )
      // Shows the label only on the tile whose id matches the listener's active program.
      tvActiveProgramLabel.isVisible = listener.getActiveProgramId() == program.id
    }
  }
}
