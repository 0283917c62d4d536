/*
 * Holds the program list for a horizontal row. It gives each item a stable id from its program id.
 * Before binding, it marks a holder as selected when the list holds exactly one program, which
 * changes how that tile is sized.
 */
package app.program.list

import androidx.recyclerview.widget.RecyclerView
import app.program.ui.ProgramViewHolder as BaseProgramViewHolder
import app.tiles.TrainingProgramMetadata

abstract class ProgramAdapterBase : RecyclerView.Adapter<BaseProgramViewHolder>() {
  private var items: List<TrainingProgramMetadata> = emptyList()

  init {
    // Lets RecyclerView match rows by program id across full refreshes.
    setHasStableIds(true)
  }

  open fun bindItem(holder: BaseProgramViewHolder, position: Int) {
    holder.setSelected(items.size == 1)
    holder.bind(items[position])
  }

  fun setItems(items: List<TrainingProgramMetadata>) {
    // Copies the list, so later changes to the caller's list do not reach the adapter until
    // setItems is called again.
    val newList = ArrayList<TrainingProgramMetadata>()
    newList.addAll(items)
    this.items = newList
    // Rebinds every row, because no diff is computed.
    notifyDataSetChanged()
  }

  override fun getItemCount() = items.size

  override fun getItemId(position: Int) = items[position].id.toLong()

  override fun onBindViewHolder(holder: BaseProgramViewHolder, position: Int) {
    bindItem(holder, position)
  }
}
