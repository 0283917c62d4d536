/*
 * Sealed set of dimension kinds: empty, or a Long in points or percent.
 */
package app.units

sealed class Dimension {
    object Empty : Dimension()
    class Absolute(val valueInPts: Long) : Dimension()
    class Relative(val valueInPercentage: Long) : Dimension()
    class Fixed(val valueInPts: Long) : Dimension()
}
