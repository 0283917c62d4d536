/*
 * Builds rows of checkable items into a container from string resource arrays, adding each row in
 * array order. Intensity rows act as a single-choice group: the row matching the first label
 * starts checked, and a click checks that row and unchecks every other Checkable sibling. Day rows
 * toggle on their own and report each toggle through SelectionListener. Both builders inflate with
 * the given inflater unattached and then call addView, so a null inflater throws at the !!
 * operator.
 */
package app.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.forEachIndexed
import androidx.databinding.DataBindingUtil
import app.databinding.CheckableBinding
import app.databinding.CheckableItemBinding3
import api.operations.ArrayIds
import api.operations.LayoutIds

object IntensitySelector {

    @JvmStatic
    fun inflateIntensityRows(context: Context, container: ViewGroup, inflater: LayoutInflater?) {
        val labels = context.resources.getStringArray(ArrayIds.intensity_levels)
        labels.forEach { label ->
            val itemBinding = DataBindingUtil.inflate<CheckableItemBinding3>(
                inflater!!,
                LayoutIds.item_radio_row,
                container,
                false
            )

            itemBinding.labelText.text = label
            // A row starts checked only if its text equals the first label, so a repeated first
            // label also starts checked. An empty array adds no rows and never reads labels[0].
            itemBinding.checkableLayout.isChecked = label == labels[0]
            itemBinding.checkableLayout.setOnClickListener { onIntensityRowClicked(itemBinding, it) }

            container.addView(itemBinding.root)
        }
    }

    /**
     * The row is checked before its siblings are cleared, so exactly this row stays checked among
     * the Checkable children. The view argument is unused.
     */
    private fun onIntensityRowClicked(itemBinding: CheckableItemBinding3, view: View) {
        itemBinding.checkableLayout.isChecked = true
        itemBinding.checkableLayout.uncheckSiblings()
    }

    interface SelectionListener {
        fun onSelectionChanged()
    }

    fun inflateDayRows(
        context: Context,
        container: ViewGroup,
        inflater: LayoutInflater?,
        listener: SelectionListener
    ) {
        // Day rows get no initial checked state here; their state comes from the layout or from
        // later setItems calls.
        context.resources.getStringArray(ArrayIds.training_days).forEach { label ->
            val itemBinding =
                DataBindingUtil
                    .inflate<CheckableBinding>(inflater!!, LayoutIds.item_day, container, false).apply {
                        labelText.text = label
                        checkableLayout.setOnClickListener {
                            onDayRowClicked(this, this, listener, it)
                        }
                    }
            container.addView(itemBinding.root)
        }
    }

    /**
     * inflateDayRows passes the same binding for both parameters. For example, an unchecked row
     * becomes checked, setChecked(true) mirrors that into the binding, and then the listener
     * fires.
     */
    private fun onDayRowClicked(
        thisApply: CheckableBinding,
        itemDayBinding: CheckableBinding,
        listener: SelectionListener,
        it: View
    ) {
        thisApply.checkableLayout.run {
            isChecked = isChecked.not()
        }
        itemDayBinding.setChecked(thisApply.checkableLayout.isChecked)

        listener.onSelectionChanged()
    }

    /**
     * The receiver must be a ViewGroup whose parent is a ViewGroup, or a cast throws
     * ClassCastException. The identity check skips the receiver itself, and non-Checkable siblings
     * are left unchanged.
     */
    private fun Checkable.uncheckSiblings() {
        val parent = (this as ViewGroup).parent
        val parentGroup = parent as ViewGroup
        parentGroup.forEachIndexed { index, child ->
            when {
                child is Checkable && child !== this -> child.isChecked = false
            }
        }
    }
}
