package weightdialog

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/** A dialog whose content is the given layout (AddMeasurementDialogFragment). */
abstract class BaseDialogFragment(@LayoutRes contentLayoutId: Int) : DialogFragment(contentLayoutId)
