/*
 * Shows equipment filters in a RecyclerView, one item per entry of equipments. onCreateViewHolder
 * inflates the equipment item layout through data binding into an EquipmentFilterViewHolder.
 * Binding hands each holder its filter together with the unavailable and selected lists, which all
 * items share, and the click listener, so the holder can draw and toggle its own item.
 */
package selrara

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.operations.AppResources.LayoutIds
import app.databinding.TextFilterBinding3 as EquipmentFilterBinding
import app.trainings.filter.model.EquipmentFilter
import app.trainings.filter.model.Filter

class EquipmentAdapter(private var equipments: List<EquipmentFilter>,
                      private var unavailableEquipments: List<Filter>,
                      private var selectedFilters: List<Filter>,
                      private var listener: EquipmentClickListener) :
		RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun getItemCount(): Int = equipments.size

	/**
	 * The cast holds because onCreateViewHolder returns this holder type for every viewType.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindItem(holder as EquipmentFilterViewHolder, position)

	fun bindItem(holder: EquipmentFilterViewHolder, position: Int) {
		holder.bind(equipments[position], unavailableEquipments, selectedFilters, listener)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentFilterViewHolder {
		val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// attachToRoot is false because RecyclerView adds the item view itself.
		val binding: EquipmentFilterBinding = DataBindingUtil.inflate(inflater, LayoutIds.equipmentFilterItem, parent, false)
		return EquipmentFilterViewHolder(binding)
	}

	interface EquipmentClickListener {
		fun onEquipmentClick(filter: EquipmentFilter)
	}
}
