/*
 * Builds the programs screen list by view type. Types 1 and 3, and also 0, 2, 6 and 7, become
 * category rows that share one recycled view pool and differ only in a boolean flag. Type 5
 * becomes a button, 8 the notifications list, and any other type goes to the parent adapter.
 * Binding handles notification items itself and leaves every other item to the parent.
 */
package app.program.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseButtonBinding
import app.databinding.CountListBinding
import app.databinding.RecyclerListBinding2
import app.program.list.CategoryViewHolder
import app.program.ui.ProgramsGroupAdapter.ProgramActions.ProgramActionsListener
import app.tiles.AppearanceProvider
import pl.lanvovio.dietandtraining.ui.trainings.model.program.TrainingProgramNotifications as ProgramNotifications

class ProgramsAdapter(
	private val listener: ProgramActionsListener
): ProgramsGroupAdapter() {
	override fun getListener() = listener

	/**
	 * One pool passed to every category holder this adapter creates, so their lists can share
	 * recycled views.
	 */
	private val viewPool = RecyclerView.RecycledViewPool()

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// buildItems is called on every bind; the cast throws if the item at this position is not
		// an AppearanceProvider.
		val item = buildItems()[position] as AppearanceProvider
		// Both checks are needed: a notifications item paired with any other holder type falls
		// back to the parent's binding.
		if (item is ProgramNotifications && holder is NotificationsViewHolder) {
			holder.bind(item)
		} else {
			super.onBindViewHolder(holder, position)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			1, 3 -> {
				val context = parent.context
				val inflater = context.getSystemService("layout_inflater") as LayoutInflater
				val binding = CountListBinding.inflate(inflater, parent, false)
				CategoryViewHolder(binding, this.listener, this.viewPool, true)
			}
			0, 2, 6, 7 -> {
				val context = parent.context
				val inflater = context.getSystemService("layout_inflater") as LayoutInflater
				val binding = CountListBinding.inflate(inflater, parent, false)
				CategoryViewHolder(binding, this.listener, this.viewPool, false)
			}
			5 -> {
				val context = parent.context
				val inflater = context.getSystemService("layout_inflater") as LayoutInflater
				val binding = BaseButtonBinding.inflate(inflater, parent, false)
				ButtonViewHolder(binding, this.listener)
			}
			8 -> {
				val context = parent.context
				val inflater = context.getSystemService("layout_inflater") as LayoutInflater
				val binding = RecyclerListBinding2.inflate(inflater, parent, false)
				NotificationsViewHolder(binding, this.listener)
			}
			else -> {
				super.onCreateViewHolder(parent, viewType)
			}
		}
	}
}
