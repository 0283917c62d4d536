/*
 * Parcelable wrapper around string key/value pairs that can also be copied into a Bundle. Plain
 * string keys and DeepLinkKey keys share one map, and put overwrites any existing value.
 */
package pl.lanvovio.dietandtraining.ui.extra

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.lanvovio.dietandtraining.ui.deeplink.DeepLinkKey

@Parcelize
data class ExtraParams(
    private val map: HashMap<String, String> = hashMapOf()
) : Parcelable {

    /**
     * Copies the given map, so later puts never write into the caller's map.
     */
    constructor(map: Map<String, String>) : this(HashMap(map))

    fun toBundle(): Bundle = Bundle().also { bundle ->
        map.forEach { (key, value) ->
            bundle.putString(key, value)
        }
    }

    fun get(key: String): String? = map[key]

    fun getParam(key: DeepLinkKey): String? = map[key.key]

    fun put(key: String, value: String) {
        map[key] = value
    }

    fun putParam(key: DeepLinkKey, value: String) {
        map[key.key] = value
    }
}
