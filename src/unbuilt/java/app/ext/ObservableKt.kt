/*
 * Adds asSubject to r_2, calling toObservable and then b on the result.
 */
package app.ext

import app.events.r_2
import xb.b

fun <T : Any> r_2<T>.asSubject() = toObservable().b()
