/*
 * Extension that builds an l_2 from an i2.a_2 call, passing the Android main-thread scheduler.
 */
package app.repository

import io.reactivex.android.schedulers.AndroidSchedulers

import app.events.l_2

fun <T> i2.a_2<T>.toObservable2(): l_2<*> =
    H2.a_2.c(this).s(G9.a_2.c()).o(AndroidSchedulers.mainThread()).t()
