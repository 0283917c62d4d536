/*
 * Decodes the polymorphic login result in two steps: it first reads __typename, then rewinds the
 * buffered object so that TokenAdapter2 or ErrorCodeAdapter3 can read the fields of whichever type
 * matched. Writing mirrors this by emitting __typename and then the fields of each non-null
 * fragment into the same object. The rewind requires the reader passed in to be buffered, which
 * LoginViaFacebookAdapter arranges with obj(true).
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import api.operations.FacebookAuthMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OauthResultAdapter2 : Adapter<FacebookAuthMutation.LoginViaFacebook> {
  private val fieldNames = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation.LoginViaFacebook{
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A result without __typename cannot be matched to a fragment, so checkNotNull throws
    // IllegalStateException with this message.
    __typename = checkNotNull(__typename) {
      "__typename was not found"
    }
    var onOauthToken: FacebookAuthMutation.OnOauthToken? = null
    var onOauthException: FacebookAuthMutation.OnOauthException? = null
    // possibleTypes with one name matches only when __typename equals it. A result of type
    // OauthToken therefore fills onOauthToken and leaves onOauthException null, and a type
    // matching neither leaves both null while keeping __typename.
    if (possibleTypes("OauthToken").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // Re-read the same object for the matching fragment
      reader.rewind()
      onOauthToken = TokenAdapter2.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("OauthException").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // The first fragment read moved the reader past the fields again, so it must return to the
      // start before the second fragment adapter reads.
      reader.rewind()
      onOauthException = ErrorCodeAdapter3.fromJson(reader, customScalarAdapters)
    }
    return FacebookAuthMutation.LoginViaFacebook(
      __typename = __typename,
      onOauthToken = onOauthToken,
      onOauthException = onOauthException
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FacebookAuthMutation.LoginViaFacebook,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onOauthToken != null) {
      TokenAdapter2.toJson(writer, customScalarAdapters, value.onOauthToken)
    }
    if (value.onOauthException != null) {
      ErrorCodeAdapter3.toJson(writer, customScalarAdapters, value.onOauthException)
    }
  }
}
