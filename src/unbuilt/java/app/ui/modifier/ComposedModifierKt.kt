package app.ui.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.InspectorInfo

/**
 * Appends a [ComposedModifier] whose [factory] is run when the chain is materialized.
 */
fun Modifier2.composed(
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier2.() -> Modifier2
): Modifier2 = this.then(ComposedModifier(inspectorInfo, factory))

/**
 * Replaces every [ComposedModifier] in [modifier] with the modifier produced by its factory,
 * materializing the produced modifiers as well.
 *
 * @return [modifier] itself when it holds no [ComposedModifier]
 */
fun Composer.materialize(modifier: Modifier2): Modifier2 {
    // When nothing needs materializing, the same instance is returned and no group is started.
    if (modifier.all { it !is ComposedModifier }) return modifier
    // Must be paired with the end call below on every path through the fold.
    startReplaceableGroup(1219399079)
    val result = modifier.foldIn<Modifier2>(Modifier2) { acc, element ->
        acc.then(
            if (element is ComposedModifier) {
                @Suppress("UNCHECKED_CAST")
                val factory = element.factory as Modifier2.(Composer, Int) -> Modifier2
                // The produced modifier can itself hold composed elements, so it is materialized
                // again.
                materialize(factory(Modifier2, this, 0))
            } else element
        )
    }
    endReplaceableGroup()
    return result
}
