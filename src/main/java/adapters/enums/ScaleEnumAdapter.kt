package adapters.enums

import app.model2.AuthorizationCode
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Enum adapter using rawValue on output and safeValueOf on input, so both sides share one string
 * form.
 */
object ScaleEnumAdapter : Adapter<AuthorizationCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizationCode {
        // A null token throws here because of the `!!`.
        return AuthorizationCode.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorizationCode) {
        writer.S(value.rawValue)
    }
}
