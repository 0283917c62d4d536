package app.ui.modifier

/**
 * A [Modifier2] that chains two modifiers into one: the elements of [outer] come first
 * in fold order, followed by those of [inner].
 */
class CombinedModifier(
    val outer: Modifier2,
    val inner: Modifier2
) : Modifier2 {

    /**
     * Outer is folded first and its result seeds inner, so outer elements come first.
     */
    override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun all(predicate: (Element) -> Boolean): Boolean =
        outer.all(predicate) && inner.all(predicate)

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? CombinedModifier
        return otherModifier != null && outer == otherModifier.outer && inner == otherModifier.inner
    }

    /**
     * Swapping outer and inner changes the hash, matching equals, which depends on order.
     */
    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    /**
     * Two elements a and b give "[a, b]".
     */
    override fun toString() = foldIn("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    }.let { "[$it]" }

}
