/*
 * Writes GetPricesQuery's variables into a JSON object that the caller has already opened.
 */
package app.promo.adapter

import app.productvariants.GetPricesQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes GetPricesQuery's one variable, the price list id. */
object GetPricesQueryWriter {
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPricesQuery) {
    writer.name("id")
    // The id is written as a plain string through Apollo's built-in String adapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
