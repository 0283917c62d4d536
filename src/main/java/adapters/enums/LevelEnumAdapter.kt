/*
 * Encodes SubscriptionOperator as the single string token a GraphQL enum uses, writing rawValue
 * out and resolving text back through fromRawValue.
 */
package adapters.enums

import app.model2.SubscriptionOperator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LevelEnumAdapter : Adapter<SubscriptionOperator> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOperator {
        // A null string read here throws on the !! rather than returning null.
        return SubscriptionOperator.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOperator) {
        writer.value(value.rawValue)
    }
}
