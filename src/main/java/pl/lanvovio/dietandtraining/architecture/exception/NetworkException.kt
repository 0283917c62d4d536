package pl.lanvovio.dietandtraining.architecture.exception

/**
 * Its message comes from a private field that starts null, not from the constructor.
 */
class NetworkException : Exception() {
    private var errorMessage: String? = null

    override val message: String?
        get() = errorMessage
}
