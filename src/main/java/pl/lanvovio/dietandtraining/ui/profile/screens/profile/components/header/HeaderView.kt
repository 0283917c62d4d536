/*
 * Fills the profile header with a name hint and three streak numbers. bind is the public entry
 * point and runs setupName before bindStreaks, and both work on the lazily inflated layout.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ext.ViewVisibility
import pl.lanvovio.dietandtraining.R
import app.databinding.FormBinding3

class HeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: FormBinding3 by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DataBindingUtil.inflate(inflater, R.layout.view_profile_header, this, true)
    }

    /**
     * All three values must be present. If any one is null, the whole group view is hidden;
     * otherwise each Int is shown as its decimal string, so 3, 7 and 12 become "3", "7" and "12".
     */
    private fun bindStreaks(
        leftItem: Int?,
        middleItem: Int?,
        rightItem: Int?
    ) {
        if (leftItem == null || middleItem == null || rightItem == null) {
            ViewVisibility.hide(binding.groupView)
        } else {
            binding.apply {
                titleView.text = leftItem.toString()
                valueView.text = middleItem.toString()
                footerView.text = rightItem.toString()
            }
        }
    }

    private fun setupName(name: String?) {
        // Both null and "" count as no name.
        val isNameSet = !name.isNullOrEmpty()
        if (isNameSet) {
            binding.hintView.text = context.getString(R.string.nameHintFormat, name)
        }
        // The flag always reaches the layout's expanded variable, so a null or empty name sets it
        // to false.
        binding.setExpanded(isNameSet)
    }

    fun bind(
        name: String?,
        leftItem: Int?,
        middleItem: Int?,
        rightItem: Int?
    ) {
        setupName(name)
        bindStreaks(leftItem, middleItem, rightItem)
    }

}
