/*
 * Shows a single description string in the label of a one-text row.
 */
package app.program.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding2

class DescriptionViewHolder(private val binding: SingleTextBinding2): RecyclerView.ViewHolder(binding.root) {
	fun bindDescription(description: String) {
		this.binding.label.text = description
	}
}
