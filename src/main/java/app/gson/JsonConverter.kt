/*
 * Wraps an injected Gson to turn JSON into typed objects and back.
 */
package app.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject

class JsonConverter @Inject constructor(private val gson: Gson) {

    /**
     * The TypeToken keeps generic arguments like List<String> that a Class would erase.
     */
    fun <T> fromJson(jsonString: String, typeToken: TypeToken<T>): T {
        val type: Type = typeToken.type
        return gson.fromJson(jsonString, type)
    }

    fun toJson2(obj: Any?): String {
        return gson.toJson(obj)
    }
}
