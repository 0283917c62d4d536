/*
 * Contract only; remove reports success, and get may return null rather than a queue.
 */
package app.mutation

import java.util.Queue

/**
 * The queue of mutations waiting to be sent.
 */
interface OfflineStore {
    fun remove(id: String): Boolean

    fun enqueue(mutationToRepeat: MutationToRepeat)

    fun get(): Queue<MutationToRepeat>?
}
