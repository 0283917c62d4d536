/*
 * Gson adapter that wraps any value in an object with CLASSNAME and DATA keys, and reverses that
 * on read. Serializing records the runtime class name, and deserializing loads that class by name
 * and lets Gson's context decode DATA as that class.
 */
package push

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Stores the concrete class name next to the serialized data so that
 * the original runtime type can be restored on deserialization.
 */
class PolymorphicJsonAdapter : JsonDeserializer<Any>, JsonSerializer<Any> {
  companion object {
    private const val DATA = "DATA"
    private const val CLASSNAME = "CLASSNAME"
  }

  /**
   * A missing class is rethrown as JsonParseException carrying the original message.
   */
  private fun loadClass(className: String): Class<*> {
    return try {
      Class.forName(className)
    } catch (e: ClassNotFoundException) {
      throw JsonParseException(e.message)
    }
  }

  override fun deserialize(
    jsonElement: JsonElement,
    type: Type,
    jsonDeserializationContext: JsonDeserializationContext
  ): Any {
    val jsonObject = jsonElement.asJsonObject
    // The cast fails if CLASSNAME is absent or is not a primitive.
    val prim = jsonObject.get(CLASSNAME) as JsonPrimitive
    val className = prim.asString
    val klass = loadClass(className)
    return jsonDeserializationContext.deserialize(jsonObject.get(DATA), klass)
  }

  override fun serialize(
    jsonElement: Any,
    type: Type,
    jsonSerializationContext: JsonSerializationContext
  ): JsonElement {
    val result = JsonObject()
    result.addProperty(CLASSNAME, jsonElement.javaClass.name)
    // The value itself goes under DATA and is decoded later with the recorded class.
    result.add(DATA, jsonSerializationContext.serialize(jsonElement))
    return result
  }
}
