/*
 * Looks up string ids on the application object at each call, without caching.
 */
package app.res.provider

import pl.lanvovio.dietandtraining.BaseApplication

/**
 * Resolves resources through the running application, for code that has no Context at hand.
 */
object ResourceProvider {
    fun getString(id: Int): String = BaseApplication.instance.getString(id)
}
