/*
 * Lists training programs as cards. createViewHolder supplies the card holder, and
 * onBindViewHolder casts each holder and binds the program at that position. Each card fills its
 * name, image, difficulty, description, days-per-week and length labels, and sends clicks to the
 * listener.
 */
package app.program.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.operations.AppResources
import app.databinding.CardBinding
import app.difficulty.bindDifficulty
import app.ext.loadImage
import app.program.text.ProgramDescriptionFormatter
import app.tiles.TrainingProgramMetadata

class ProgramListAdapter(
	programs: List<TrainingProgramMetadata>,
	context: Context,
	listener: ProgramListener
) : ProgramListBaseAdapter(programs, context, listener) {
	override fun createViewHolder(binding: CardBinding): ProgramListBaseViewHolder {
		return ProgramListViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return this.programs.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast throws ClassCastException if a holder is not a ProgramListBaseViewHolder.
		this.bindViewHolder(holder as ProgramListBaseViewHolder, position)
	}

	fun bindViewHolder(holder: ProgramListBaseViewHolder, position: Int) {
		// position must be below programs.size, the value getItemCount reports.
		holder.bind(this.programs[position])
	}

	inner class ProgramListViewHolder(private val binding: CardBinding) :
		ProgramListBaseViewHolder(binding.root) {
		override fun bind(program: TrainingProgramMetadata) {
			// Each bind replaces the card's click listener, so a recycled holder reports the
			// program it now shows.
			this.bindClick(program)
			this.bindProgram(program)
		}

		private fun bindClick(program: TrainingProgramMetadata) {
			this.binding.cardView.setOnClickListener {
				this@ProgramListAdapter.listener.onItemClick(program)
			}
		}

		private fun bindProgram(program: TrainingProgramMetadata) {
			this.binding.valueText.setText(program.name)

			val image = this.binding.ivImage
			image.loadImage(program.image)

			val difficulty = program.difficulty
			val difficultyView = this.binding.tvDifficulty
			difficulty.bindDifficulty(difficultyView)

			this.binding.unitText.setText(ProgramDescriptionFormatter.format(program))

			this.binding.detailText.setText(
				this.binding.root.context.getString(
					AppResources.ResourceIds.minDaysPerWeekLabel,
					program.minDaysPerWeek.toString()
				)
			)

			this.binding.captionText.setText(
				this.binding.root.context.getString(
					AppResources.ResourceIds.lengthWeeksLabel,
					program.lengthWeeks.count.toString()
				)
			)

			val activeLabel = this.binding.tvActiveProgramLabel
			// The active label shows only when the listener's columnCount equals this program's
			// id; otherwise it is GONE and takes no space.
			activeLabel.setVisibility(if (this@ProgramListAdapter.listener.columnCount == program.id) { View.VISIBLE } else { View.GONE })
		}
	}
}
