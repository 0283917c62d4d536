/*
 * Binds a share-list element only by routing taps on its root layout to the listener's
 * argument-less onClick; the element itself is not read, so every bound item reports clicks
 * identically.
 */
package app.sharing

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ConstraintImageBinding

class PhotoViewHolder(binding: ConstraintImageBinding, private val listener: ClickListener) : ShareAdapter.ShareElementViewHolder(binding.root) {

    private val clickableRoot: ConstraintLayout = binding.rootLayout

    override fun bind(element: ShareElement) {
        clickableRoot.setOnClickListener(this::handleClick)
    }

    private fun handleClick(item: View) {
        listener.onClick()
    }

    interface ClickListener {

        fun onClick()
    }
}
