/*
 * Copies id, data and clazzName field for field between the domain OfflineOperation and its stored
 * entity.
 */
package app.offline

import offline.OfflineOperation

fun OfflineOperation.toEntity() = OfflineOperationEntity(
    id = id,
    data = data,
    clazzName = clazzName
)

fun OfflineOperationEntity.toDomain() = OfflineOperation(
    id = id,
    data = data,
    clazzName = clazzName
)
