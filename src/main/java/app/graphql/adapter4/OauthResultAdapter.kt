/*
 * Decodes the Google register result, whose concrete type is known only from its __typename field.
 * fromJson reads until __typename, then tests it against OauthToken and OauthException. On a match
 * it rewinds and reads the same object through TokenAdapter or ErrorCodeAdapter, so the reader it
 * gets must be able to rewind to the object's start. toJson writes __typename followed by the
 * fields of any branch that is present, flat in one object.
 */
package app.graphql.adapter4

import api.operations.GoogleRegisterMutation.OnOauthException
import api.operations.GoogleRegisterMutation.OnOauthException as GoogleRegisterOnOauthException
import api.operations.GoogleRegisterMutation.OnOauthToken
import api.operations.GoogleRegisterMutation.OnOauthToken as GoogleRegisterOnOauthToken
import api.operations.GoogleRegisterMutation.RegisterViaGoogle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OauthResultAdapter : Adapter<RegisterViaGoogle> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterViaGoogle {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without __typename fails here with IllegalStateException, because neither branch
    // could be chosen.
    check(__typename != null) {
      "__typename was not found"
    }
    var onOauthToken: GoogleRegisterOnOauthToken? = null
    // For __typename "OauthException" this test is false, so onOauthToken stays null and only
    // onOauthException is filled below.
    if (possibleTypes("OauthToken").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // The reader is reset to the start of the object, because the loop above has already passed
      // the fields that the token adapter needs to see.
      reader.rewind()
      onOauthToken = TokenAdapter.fromJson(reader, customScalarAdapters)
    }

    var onOauthException: GoogleRegisterOnOauthException? = null
    if (possibleTypes("OauthException").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onOauthException = ErrorCodeAdapter.fromJson(reader, customScalarAdapters)
    }

    return RegisterViaGoogle(__typename = __typename, onOauthToken = onOauthToken, onOauthException = onOauthException)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterViaGoogle) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // check if fragment is present
    if (value.onOauthToken != null) {
      // Branch fields are written directly after __typename with no nested object, matching how
      // fromJson reads them from the same level.
      TokenAdapter.toJson(writer, customScalarAdapters, value.onOauthToken)
    }
    // check if fragment is present
    if (value.onOauthException != null) {
      ErrorCodeAdapter.toJson(writer, customScalarAdapters, value.onOauthException)
    }
  }
}
