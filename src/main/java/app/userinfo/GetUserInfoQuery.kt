/*
 * Describes a variable-free GraphQL query for the current user's id, name, email, avatar and
 * created value. The operation text and id identify the operation, rootField binds the selections
 * to the query schema, and adapter supplies the parser that turns the response into Data.
 */
package app.userinfo

import app.model2.QuerySchema
import app.mutation.CustomScalarValue
import app.network.adapters.MeAdapter
import app.selections.GetUserInfoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetUserInfoQuery() : Query<GetUserInfoQuery.Data> {
    override fun name(): String = "GetUserInfoQuery"

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = "c40b52bbbd092c70cb57351c2a95338cc540f77c90cf2b781d5e368d82cb6c6e"

    override fun adapter(): Adapter<Data> = MeAdapter.obj()

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.schema)
        .selections(GetUserInfoQuerySelections.root)
        .build()

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Every instance is equal to every other, because the query has no parameters; hashCode agrees
     * by using only the class hash.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == this::class.java
    }

    data class Data(val me: Me?) : Query.Data

    data class Me(val id: Int?, val name: String?, val email: String?, val avatar: String?, val created: CustomScalarValue?)

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query GetUserInfoQuery { me { id name email avatar created } }"
    }
}
