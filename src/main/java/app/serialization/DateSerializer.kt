/*
 * Writes a java.util.Date as one long of epoch milliseconds and reads it back the same way, so
 * Date(0) round-trips as 0.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Date

object DateSerializer : KSerializer<Date> {
	/**
	 * A LONG primitive descriptor makes Json write a bare number.
	 */
	override val descriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG)

	override fun deserialize(decoder: Decoder): Date {
		return Date(decoder.decodeLong())
	}

	override fun serialize(encoder: Encoder, value: Date) {
		encoder.encodeLong(value.time)
	}
}
