/*
 * Serializes JsonObject as a map from String keys to JsonElement values. Values go through
 * JsonElementSerializer, so nested elements are handled recursively. Each call builds a fresh map
 * serializer, and the descriptor reuses the map layout under a JsonObject serial name.
 */
package app.serialization.json

import app.kotlin.metadata.ClassMetadata
import app.serialization.builtins.hashMapSerializer
import app.serialization.builtins.serializer
import app.serialization.encoding.Decoder
import app.serialization.encoding.Encoder
import serialization.ReadWriteSerializer

public object JsonObjectSerializer : ReadWriteSerializer<JsonObject> {
    override val descriptor: ClassMetadata = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        decoder.verifyJsonDecoder()
        return JsonObject(hashMapSerializer<String, JsonElement>(String.serializer(), JsonElementSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        encoder.asJsonEncoder()
        // The value is passed directly to the map serializer, so JsonObject must be usable as a
        // Map of String to JsonElement.
        hashMapSerializer<String, JsonElement>(String.serializer(), JsonElementSerializer).serialize(encoder, value)
    }

    // Map descriptor that reports the JsonObject serial name
    private object JsonObjectDescriptor :
        ClassMetadata by hashMapSerializer(String.serializer(), JsonElementSerializer).descriptor {
        override val serialName: String = "kotlinx.serialization.json.JsonObject"
    }
}
