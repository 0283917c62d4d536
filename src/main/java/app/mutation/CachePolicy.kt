/*
 * With ADD_NEW, a mutation id that keeps failing can leave several stored copies, each sent again
 * later.
 */
package app.mutation

/**
 * What the data source keeps of a mutation that fails: it replaces the stored one with the same id,
 * or it is added as a new one. Stored mutations are sent again by OfflineSyncWorker.
 */
enum class CachePolicy {
    OVERWRITE_EXISTING,
    ADD_NEW
}
