/*
 * Writes a LocalDate as an ISO yyyy-MM-dd string and parses only that same form back.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object LocalDateSerializer : KSerializer<LocalDate> {
	override val descriptor = PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

	override fun deserialize(decoder: Decoder): LocalDate {
		// Text that is not a valid ISO local date, for example one with a time part, makes
		// LocalDate.parse throw DateTimeParseException.
		return LocalDate.parse(decoder.decodeString(), DateTimeFormatter.ISO_LOCAL_DATE)
	}

	override fun serialize(encoder: Encoder, value: LocalDate) {
		encoder.encodeString(value.format(DateTimeFormatter.ISO_LOCAL_DATE))
	}
}
