/*
 * Implements the preference store over one SharedPreferences instance. Each write opens its own
 * edit block, which the androidx edit extension applies asynchronously by default, and each read
 * passes straight through. Typed values are encoded to JSON strings with a serializer looked up
 * from the KType and decoded the same way. A key written by putTyped must therefore be read by
 * getTyped with the same type. Serializable values go through the app's extension helpers.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import app.ext.getSerializable
import app.ext.putSerializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import logging.Logger
import app.preferences2.PreferenceStore
import java.io.Serializable
import javax.inject.Inject
import kotlin.reflect.KType

class PrefsStore @Inject constructor(private val prefs: SharedPreferences, private val json: Json) : PreferenceStore {
	override fun remove(key: String) {
		this.prefs.edit { remove(key) }
	}

	override fun putString(key: String, value: String?) {
		this.prefs.edit { putString(key, value) }
	}

	override fun contains(key: String): Boolean {
		return this.prefs.contains(key)
	}

	override fun <T : Serializable> putSerializable(key: String, value: T) {
		this.prefs.edit { putSerializable(key, value) }
	}

	/**
	 * The serializer is resolved from the KType at runtime; a type with no serializer throws
	 * inside the block, before anything is stored.
	 */
	override fun putTyped(key: String, value: Any, kType: KType) {
		this.prefs.edit {
			val de = json.serializersModule.serializer(kType)
			putString(key, this@PrefsStore.json.encodeToString(de, value))
		}
	}

	override fun putLong(key: String, value: Long) {
		this.prefs.edit { putLong(key, value) }
	}

	override fun putStringSet(key: String, defValue: Set<String?>) {
		this.prefs.edit {
			putStringSet(key, defValue)
		}
	}

	override fun getBoolean(key: String, defValue: Boolean): Boolean {
		return this.prefs.getBoolean(key, defValue)
	}

	override fun getFloat(key: String, defValue: Float): Float {
		return this.prefs.getFloat(key, defValue)
	}

	override fun getInt(key: String, defValue: Int): Int {
		return this.prefs.getInt(key, defValue)
	}

	override fun getLong(key: String, defValue: Long): Long {
		return this.prefs.getLong(key, defValue)
	}

	override fun getString(key: String, defValue: String?): String? {
		return this.prefs.getString(key, defValue)
	}

	override fun getStringSet(key: String, defValue: Set<String?>): Set<String?>? {
		return this.prefs.getStringSet(key, defValue) ?: defValue
	}

	/**
	 * Returns null when the key is absent, and also when reading or decoding throws, for example
	 * if the stored text does not fit kType; the exception is only logged, never rethrown.
	 */
	override fun getTyped(key: String, kType: KType): Any? {
		var result: Any? = null
		try {
			val value: String? = this.prefs.getString(key, null)
			if (value != null) {
				result = this.json.decodeFromString(this.json.serializersModule.serializer(kType), value)
			}
		} catch (e: Exception) {
			Logger.d(e)
		}
		return result
	}

	override fun <T : Serializable> getSerializable(key: String, type: Class<T>): T? {
		@Suppress("UNCHECKED_CAST")
		return this.prefs.getSerializable(key, type) as T?
	}

	override fun putInt(key: String, value: Int) {
		this.prefs.edit { putInt(key, value) }
	}

	override fun putBoolean(key: String, value: Boolean) {
		this.prefs.edit { putBoolean(key, value) }
	}
}
