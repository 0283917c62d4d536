/*
 * Exposes the codec's SchemaCache, obtained from cache(), under the name schemaCache.
 */
package app.serialization.json

import app.serialization.json.internal.SchemaCache

internal fun JsonCodec.schemaCache(): SchemaCache = cache()
