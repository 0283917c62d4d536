/*
 * Shows, in an inflated text label, the names of the given equipment joined by commas, or a string
 * resource when the list is empty.
 */
package pl.lanvovio.dietandtraining.ui.trainings.live.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.FrameTextBinding2
import app.livestream2.LiveStream
import api.operations.ResourceIds
import ui.widget.BaseFrameView

class LiveTrainingEquipmentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseFrameView(context, attrs, defStyle) {

    private val binding = FrameTextBinding2.inflate(LayoutInflater.from(context), this, true)

    fun setEquipment(equipment: List<LiveStream.Equipment>) {
        // Two items named "Mat" and "Band" give "Mat, Band"; names are not filtered, so a blank
        // name still adds its separator.
        val newText = if (equipment.isNotEmpty()) {
            equipment.joinToString(", ") { it.name }
        } else {
            resources.getString(ResourceIds.live_training_equipment_empty_label)
        }
        binding.labelText.text = newText
    }

}
