package pricing2

/**
 * The pricing screen keeps no state of its own: everything it does goes out as a [PricingEffect].
 */
object PricingState
