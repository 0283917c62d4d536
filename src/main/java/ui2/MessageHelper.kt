/*
 * show displays the string id as a short toast; call it from the main thread.
 */
package ui2

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows a short message to the user. */
object MessageHelper {
    fun show(context: Context, @StringRes messageResId: Int) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
    }
}
