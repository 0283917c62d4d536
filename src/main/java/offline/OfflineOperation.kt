/*
 * Turns an Apollo operation into a storable record made of its id, its Gson JSON and its runtime
 * class name, and rebuilds the operation from that record later. toOperation loads the class by
 * name, deserializes the JSON and keeps the result only if it is of the expected kind. Equality
 * and hashing use all three fields.
 */
package offline

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query

class OfflineOperation(
    val id: String,
    val data: String,
    val clazzName: String
) {
    companion object OfflineOperationFactory {
        fun fromOperation(operation: Operation<*>, gson: Gson): OfflineOperation {
            return OfflineOperation(
                id = operation.id(),
                data = gson.toJson(operation),
                clazzName = operation::class.java.name
            )
        }
    }

    fun toOperation(gson: Gson): Operation<*>? {
        // Class.forName throws if the stored class name cannot be loaded.
        val type = TypeToken.get(Class.forName(clazzName)).type
        // Names containing "Mutation" must deserialize to a Mutation and all other names to a
        // Query. Anything else gives null.
        return if (clazzName.contains("Mutation")) {
            val r = gson.fromJson<Any>(data, type)
            if (r is Mutation<*>) {
                r
            } else null
        } else {
            val r = gson.fromJson<Any>(data, type)
            if (r is Query<*>) {
                r
            } else null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineOperation) return false

        if (id != other.id) return false
        if (data != other.data) return false
        if (clazzName != other.clazzName) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals, so equal records hash alike.
        var result = id.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + clazzName.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfflineOperationModel(id=$id, data=$data, clazzName=$clazzName)"
    }
}
