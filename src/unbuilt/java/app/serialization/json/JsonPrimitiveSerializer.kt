/*
 * Serializes JsonPrimitive values with a string-kind descriptor. Reading decodes any JSON element
 * and accepts it only if it is a primitive. Writing hands JsonNull and literal values to their own
 * serializers.
 */
package app.serialization.json

import app.serialization.encoding.Decoder
import app.serialization.encoding.Encoder
import app.serialization.json.internal.decodingException
import serialization.ReadWriteSerializer
import app.kotlin.metadata.ClassMetadata
import app.kotlin.metadata.PrimitiveKind
import app.kotlin.metadata.buildClassMetadata

public object JsonPrimitiveSerializer : ReadWriteSerializer<JsonPrimitive> {
    override val descriptor: ClassMetadata =
        buildClassMetadata("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        // Any other element kind is reported as a decoding error that includes the element's class
        // and text.
        if (element !is JsonPrimitive) throw decodingException(-1, "Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString())
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        encoder.asJsonEncoder()
        if (value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
        } else {
            // A JsonPrimitive that is neither JsonNull nor JsonLiteral would fail this cast with
            // ClassCastException.
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }
}
