/*
 * Caches serializer lookups per Java class: each class gets one ClassCache, which receives the
 * type arguments and a lambda that runs the compute function.
 */
package app.types

import kotlinx.serialization.KSerializer
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

internal class ComputeCache(
	private val compute: (KClass<Any>, List<KType>) -> KSerializer<Any?>?,
) : TypeCache {
	private val cache = ConcurrentHashMap<Class<*>, ClassCache>()

	override fun compute(key: KClass<Any>, types: List<KType>): Result<KSerializer<Any?>?> =
		cache.getOrPut(key.java) { ClassCache() }.compute(types) {
			// An exception thrown by compute becomes a failed Result instead of reaching the
			// caller.
			runCatching {
				compute.invoke(key, types)
			}
		}
}
