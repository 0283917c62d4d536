/*
 * Binds one training program into a sized card. Each bind first resizes the root layout and the
 * card, then sends clicks to the listener. It then fills the name, image, difficulty with its
 * tags, description, days-per-week and length texts, and the active label.
 */
package app.program.ui

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import api.operations.AppResources
import app.databinding.ItemCardBase
import app.difficulty.bindDifficulty
import app.difficulty.bindTags
import app.ext.loadImage
import app.program.text.ProgramDescriptionFormatter
import app.tiles.TrainingProgramMetadata

class ProgramCardViewHolder(
	private val binding: ItemCardBase,
	private val listener: ProgramActionsListener
): ProgramViewHolder(binding.root) {
	/**
	 * Fixed horizontal and vertical card scale factors that this holder supplies to its base.
	 */
	public override val cardScaleX: Double get() { return 0.586 }
	public override val cardScaleY: Double get() { return 0.914 }

	override fun bind(program: TrainingProgramMetadata) {
		this.applyCardSize()
		this.bindClick(program)
		this.bindProgram(program)
	}

	private fun applyCardSize() {
		// Sizing runs on every bind, so a recycled holder is resized as well.
		val size = this.cardSize

		val root: ConstraintLayout = this.binding.clRoot
		this.applyConstraintSize(root, size)
		val card: CardView = this.binding.cvProgram
		this.applyCardViewSize(card, size)
	}

	private fun bindClick(program: TrainingProgramMetadata) {
		this.binding.cvProgram.setOnClickListener {
			this@ProgramCardViewHolder.listener.onProgramSelected(program)
		}
	}

	private fun bindProgram(program: TrainingProgramMetadata) {
		this.binding.textFour.setText(program.name)

		val image = this.binding.ivProgram
		image.loadImage(program.image)

		val difficulty = program.difficulty
		val view = this.binding.tvDifficulty
		// Tags are bound only when bindDifficulty returns a non-null result.
		val difficulty1 = bindDifficulty(difficulty, view)
		if (difficulty1 != null) {
			val tags = this.binding.llTags
			bindTags(difficulty1, tags)
		}

		this.binding.titleText.setText(ProgramDescriptionFormatter.format(program))

		this.binding.textTwo.setText(this.binding.root.context.getString(AppResources.ResourceIds.minDaysPerWeekLabel, program.minDaysPerWeek.toString()))

		this.binding.textThree.setText(this.binding.root.context.getString(AppResources.ResourceIds.lengthWeeksLabel, program.lengthWeeks.weekCount().toString()))

		val activeLabel = this.binding.tvActiveProgramLabel
		// The label is visible only for the listener's active program id and GONE for every other
		// program.
		activeLabel.setVisibility(if (this@ProgramCardViewHolder.listener.activeProgramId == program.id) { View.VISIBLE } else { View.GONE })
	}

	companion object {
		/**
		 * View type 8 identifies this card holder.
		 */
		const val viewType: Int = 8
	}
}
