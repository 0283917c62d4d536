/*
 * Base for hydration action views that forwards the three click-handler callbacks to one optional
 * listener. It also builds per-unit step and maximum settings for a summary item, and picks the
 * unit label from resources.
 */
package app.ui.constraint

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import api.operations.ResourceIds
import hydration.HydrationUnit
import summary.SummaryItem

abstract class HydrationActionView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr),
    ClickHandler {

    /**
     * This is the single backing slot for both viewListener and setListener. While it is null, the
     * click callbacks do nothing.
     */
    private var listener: Listener? = null

    var viewListener: Listener?
        get() = listener
        set(value) {
            listener = value
        }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onPrimary() {
        listener?.onConfirm()
    }

    override fun onSecondary() {
        listener?.onAlternate()
    }

    override fun onCancel() {
        listener?.onCancelled()
    }

    fun createUnit(i: Int, unit: HydrationUnit, unitText: String): SummaryItem {
        // createUnit(500, ML, "ml") yields step 250, max 1000 and value 500, while OZ uses step 8
        // and max 32. The when has no else branch, so any new unit must be handled here.
        val (step, max) = when (unit) {
            HydrationUnit.ML -> 250 to 1000

            HydrationUnit.OZ -> 8 to 32
        }

        return SummaryItem(
            step = step,
            max = max,
            value = i,
            text = unitText
        )
    }

    fun getUnitText(unit: HydrationUnit): String {
        // Any unit other than OZ gets the ml string.
        return if (unit == HydrationUnit.OZ) {
            context.getString(ResourceIds.unitOz)
        } else {
            context.getString(ResourceIds.unitMl)
        }
    }

    companion object {
        interface Listener {
            fun onConfirm()
            fun onAlternate()
            fun onCancelled()
            fun onAction()
        }
    }
}
