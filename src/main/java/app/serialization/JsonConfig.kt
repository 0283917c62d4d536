/*
 * Builds a Json instance whose contextual serializers handle Date and LocalDate properties marked
 * @Contextual.
 */
package app.serialization

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

object JsonConfig {

	fun createJson() = Json {
		serializersModule = SerializersModule {
			contextual(DateSerializer)
			contextual(LocalDateSerializer)
		}
	}
}
