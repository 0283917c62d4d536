package app.serialization.json

import serialization.ReadWriteSerializer
import serialization.SerializeWith

/**
 * Class representing a [JsonPrimitive]
 *
 * It is either a [JsonLiteral] or a [JsonNull]
 */
@SerializeWith(JsonPrimitiveSerializer::class)
public sealed class JsonPrimitive : JsonElement() {
    /**
     * Content of this primitive as a [String].
     */
    public abstract val content: String

    /**
     * Same text as content.
     */
    public override fun toString(): String = content

    public companion object {
        /**
         * Returns the same serializer object on every call.
         */
        public fun serializer(): ReadWriteSerializer<JsonPrimitive> = JsonPrimitiveSerializer
    }
}
