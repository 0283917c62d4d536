/*
 * Receives Glide results for the confetti image URLs and adds each loaded drawable to a list
 * shared with its sibling targets. Every success or failure increments a shared counter. When the
 * count equals the number of URLs, the list is handed to onShapesReady, so failed images just
 * leave fewer shapes, possibly none.
 */
package pricing3

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref
import nl.dionsegijn.konfetti.models.Shape
import java.util.LinkedList

class ShapeDrawableTarget(
    private val shapes: LinkedList<Shape.DrawableShape>,
    private val loadedCount: Ref.IntRef,
    private val urls: List<String>,
    private val onShapesReady: (List<Shape.DrawableShape>) -> Unit,
) : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        addLoadedDrawable(resource, transition)
    }

    /**
     * Use for handle error loading image
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        loadedCount.element++
        checkAllLoaded()
    }

    fun addLoadedDrawable(resource: Drawable, transition: Transition<in Drawable>?) {
        // push inserts at the head, so shapes end up in reverse completion order.
        shapes.push(Shape.DrawableShape(resource))
        loadedCount.element++
        checkAllLoaded()
    }

    /**
     * Loaded drawables stay referenced in [shapes]; nothing to clear here.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit

    /**
     * This fires only on the exact completion that brings the count to urls.size, which is
     * normally once per batch.
     */
    private fun checkAllLoaded() {
        if (urls.size == loadedCount.element) {
            onShapesReady(shapes)
        }
    }
}
