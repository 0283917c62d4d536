package pl.lanvovio.dietandtraining.architecture.exception

/**
 * Carries a message plus an optional fallbackIdentifier that defaults to null.
 */
class PricingException(message: String, val fallbackIdentifier: String? = null) : Exception(message)
