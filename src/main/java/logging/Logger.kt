/*
 * A single logging facade for Kotlin and Java, routing to Timber. Its many same-meaning methods
 * map to four priorities: debug (log, logD, debug, d), info (info, logInfo), warn (warn, warning)
 * and error (e, error, logError, exception).
 */
package logging

import timber.log.Timber

/**
 * The app's log, written through Timber (the trees planted at start decide where it goes).
 */
object Logger {

    @JvmStatic
    val instance: Logger
        get() = this

    /** Logs the next message under [tag]. */
    @JvmStatic
    fun tag(tag: String): Logger {
        // Timber's tag applies to the next log call on the same thread only.
        Timber.tag(tag)
        return this
    }

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun logD(message: String) = Timber.d(message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun d(throwable: Throwable) = Timber.d(throwable)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun logInfo(message: String) = Timber.i(message)

    /**
     * With a null throwable only the message is logged.
     */
    @JvmStatic
    fun warn(message: String, throwable: Throwable? = null) = Timber.w(throwable, message)

    @JvmStatic
    fun warning(throwable: Throwable) = Timber.w(throwable)

    @JvmStatic
    fun e(message: String) = Timber.e(message)

    @JvmStatic
    fun e(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    /**
     * JvmOverloads gives Java a one-argument form. e and logError lack it, so Java callers must
     * pass the message, which may be null.
     */
    @JvmStatic
    @JvmOverloads
    fun error(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)

    @JvmStatic
    fun logError(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)

    @JvmStatic
    fun exception(throwable: Throwable) = Timber.e(throwable)
}
