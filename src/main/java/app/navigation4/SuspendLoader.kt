/*
 * invoke simply forwards to load, so ClassNotFoundException reaches callers of either.
 */
package app.navigation4

/**
 * Suspending load that may throw ClassNotFoundException to the caller; invoking it runs the load.
 */
interface SuspendLoader {
    @Throws(ClassNotFoundException::class)
    suspend fun load()

    suspend operator fun invoke() = load()
}
