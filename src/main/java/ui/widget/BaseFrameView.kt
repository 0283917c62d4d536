/*
 * Abstract FrameLayout base that passes context, attributes and default style straight through.
 */
package ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseFrameView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr)
