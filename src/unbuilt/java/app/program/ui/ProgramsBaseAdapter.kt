/*
 * Adapter base over a program list: the item count is the list size, and binding casts each holder
 * to a program holder before binding the program at its position.
 */
package app.program.ui

import androidx.recyclerview.widget.RecyclerView
import app.tiles.TrainingProgramMetadata

abstract class ProgramsBaseAdapter(var programs: List<TrainingProgramMetadata>) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		this.bindItem(holder as ProgramViewHolder, position)
	}

	open fun bindItem(holder: ProgramViewHolder, position: Int) {
		holder.bind(this.programs[position])
	}

	override fun getItemCount(): Int {
		return this.programs.size
	}
}
