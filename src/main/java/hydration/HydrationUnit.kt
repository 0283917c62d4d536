/*
 * Lists millilitre and ounce units, each with a fixed cup size of 250 ml or 8 oz.
 */
package hydration

enum class HydrationUnit {
    ML,
    OZ;

    val cupSize get() = when (this) {
        ML -> CUP_SIZE_IN_ML
        OZ -> CUP_SIZE_IN_OZ
    }

    companion object {
        const val CUP_SIZE_IN_ML = 250
        const val CUP_SIZE_IN_OZ = 8

        // 1 ounce = 28.4130625 milliliters
        const val CONVERSION_FACTOR = 28.4130625
    }
}
