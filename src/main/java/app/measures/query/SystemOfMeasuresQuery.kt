/*
 * Gives the Apollo runtime a GraphQL query, with no variables, for the current user's
 * systemOfMeasures. It supplies the query text, the operation name and id, the adapter that parses
 * the response into Data, and a root field compiled from the schema and the mapped selections.
 * Data and Me follow the response shape, and every level is nullable.
 */
package app.measures.query

import app.graphql.adapter5.MeAdapter
import app.model2.QuerySchema
import app.model2.SystemOfMeasuresType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import selections.ResponseFieldMapper

class SystemOfMeasuresQuery : Query<SystemOfMeasuresQuery.Data> {

    override fun name(): String =
            "GetSystemOfMeasuresQuery"

    override fun document(): String =
            queryText()

    override fun id(): String =
            "cabd76eefa47a2352e142048b27850f53d2747645ceba58abec26b6ce5c333f3"

    override fun adapter(): Adapter<Data> =
            MeAdapter.obj()

    override fun rootField(): CompiledField =
            CompiledField.Builder("data", QuerySchema.schema)
                    .selections(ResponseFieldMapper.map())
                    .build()

    /**
     * Because the query carries no variables, any two instances are equal. hashCode uses only the
     * class, so it agrees with equals.
     */
    override fun equals(other: Any?): Boolean =
            other != null && other::class == this::class

    override fun hashCode(): Int =
            SystemOfMeasuresQuery::class.hashCode()

    /**
     * This writes nothing because the query text declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    data class Data(
            val me: Me?
    ) : Query.Data

    data class Me(
            val systemOfMeasures: SystemOfMeasuresType?
    )

    companion object {
        fun queryText(): String =
                """query GetSystemOfMeasuresQuery { me { systemOfMeasures } }"""
    }
}
