/*
 * Supplies a Gson that can write and read Apollo Optional values. A present non-null value becomes
 * an object holding its class name under "class" and its own JSON under "value". An absent value,
 * or one present with null, becomes JSON null. Reading reverses this: null yields Absent, and
 * otherwise the named class is loaded, checked against the declared element type and handed back
 * to Gson to decode "value".
 */
package app.di

import com.apollographql.apollo3.api.Optional
import app.ext.NullChecks
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

@Module
@InstallIn(SingletonComponent::class)
object GsonModule {

    /**
     * One adapter instance of each kind serves every Gson that createGson builds.
     */
    private val serializerAdapter =
        JsonSerializer<Optional<out Any?>> { src, type, context -> serializeOptional(src, type, context) }
    private val deserializerAdapter =
        JsonDeserializer<Optional<out Any?>> { json, type, context -> deserializeOptional(json, type, context) }

    // A JSON null becomes an absent value; otherwise "class" names the type used to read "value",
    // which has to be a subtype of the declared element type.
    private fun deserializeOptional(json: JsonElement, type: Type, context: JsonDeserializationContext): Optional<Any?> {
        return if (NullChecks.isNull(json)) {
            Optional.Absent
        } else {
            val classType = json.asJsonObject.get("class").asString
            // Loads the class through this module's class loader without running its static
            // initializers. An unknown name ends in ClassNotFoundException rather than
            // JsonParseException.
            val valueClass = Class.forName(classType, false, GsonModule::class.java.classLoader)
            val declaredClass = declaredElementClass(type)
            // For a declared Optional<List<String>>, a stored "java.util.ArrayList" passes this
            // check, while "java.lang.String" is rejected.
            if (!declaredClass.isAssignableFrom(valueClass)) {
                throw JsonParseException("Type $classType is not a subtype of ${declaredClass.name}")
            }
            val declaredType = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
            // A declared element type given as a wildcard is replaced by its upper bound.
            val elementType = if (declaredType is WildcardType) declaredType.upperBounds[0] else declaredType
            // Keeps the declared type arguments when the stored class takes the same number of
            // them. For example, ArrayList with a declared List<String> becomes ArrayList<String>,
            // so elements decode as strings. Otherwise the raw class is used and generic contents
            // decode with Gson's defaults.
            val typeToken =
                if (elementType is ParameterizedType &&
                    valueClass.typeParameters.size == elementType.actualTypeArguments.size
                ) {
                    TypeToken.getParameterized(valueClass, *elementType.actualTypeArguments)
                } else {
                    TypeToken.get(valueClass)
                }
            Optional.present(context.deserialize(json.asJsonObject.get("value"), typeToken.type))
        }
    }

    /**
     * Returns the raw class of the first type argument. A bare Optional with no type arguments
     * falls back to Any, which accepts every stored class.
     */
    private fun declaredElementClass(type: Type): Class<*> {
        return if (type is ParameterizedType && type.actualTypeArguments.isNotEmpty()) {
            TypeToken.get(type.actualTypeArguments[0]).rawType
        } else {
            Any::class.java
        }
    }

    // A present value is written together with its class name so it can be read back.
    private fun serializeOptional(src: Optional<out Any?>, type: Type, context: JsonSerializationContext): JsonElement {
        // Absent and a present null both give null here, so both are written as JSON null and read
        // back as Absent.
        val v = src.getOrNull()

        return if (v != null) {
            val v2 = context.serialize(v)
            val newO = JsonObject()
            newO.add("value", v2)
            newO.addProperty("class", v.javaClass.name)
            newO
        } else {
            JsonNull.INSTANCE
        }
    }

    /**
     * Not scoped, so each injection builds a new Gson. Date fields use "yyyy-MM-dd'T'HH:mm:ssz"
     * both when writing and when reading.
     */
    @Provides
    fun createGson(): Gson {
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssz")
            .registerTypeHierarchyAdapter(Optional::class.java, serializerAdapter)
            .registerTypeHierarchyAdapter(Optional::class.java, deserializerAdapter)
            .create()
    }
}
