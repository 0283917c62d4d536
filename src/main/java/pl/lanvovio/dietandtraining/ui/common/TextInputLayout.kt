/*
 * A Material TextInputLayout that, each time error display is switched on, removes the left and
 * right padding of its first LinearLayout child while keeping the top and bottom padding.
 */
package pl.lanvovio.dietandtraining.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children

class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : com.google.android.material.textfield.TextInputLayout(context, attrs) {

    override fun setErrorEnabled(enabled: Boolean) {
        // The padding change runs after super, so it applies to the children as super leaves them.
        // Turning errors off restores nothing.
        super.setErrorEnabled(enabled)

        if (enabled) {
            // Drops the horizontal padding of the first LinearLayout child
            children.firstOrNull { it is LinearLayout }?.let {
                it.setPadding(
                    0,
                    it.paddingTop,
                    0,
                    it.paddingBottom
                )
            }
        }
    }
}
