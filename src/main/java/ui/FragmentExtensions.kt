package ui

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Returns null without resolving the string when the fragment has no context.
 */
fun Fragment.showToastFromResource(@StringRes resId: Int) = context?.showToast(layoutInflater, getString(resId))
