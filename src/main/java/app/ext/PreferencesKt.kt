/*
 * Stores Serializable objects in SharedPreferences as Gson JSON strings and reads them back by
 * class; a missing key reads as null.
 */
package app.ext

import android.content.SharedPreferences
import com.google.gson.Gson
import java.io.Serializable

fun SharedPreferences.getSerializable(key: String, type: Class<*>): Serializable? =
    getString(key, null)?.fromJsonString(type)

fun SharedPreferences.Editor.putSerializable(key: String, serializable: Serializable?): SharedPreferences.Editor =
    apply { putString(key, serializable?.toJsonString()) }

/**
 * The parsed object is cast to Serializable, so a type that is not Serializable throws here.
 */
fun String.fromJsonString(type: Class<*>): Serializable = Gson().fromJson(this, type) as Serializable

fun Serializable.toJsonString(): String = Gson().toJson(this)
