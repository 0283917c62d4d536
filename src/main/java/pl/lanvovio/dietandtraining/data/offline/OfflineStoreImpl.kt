/*
 * Keeps the mutations to repeat as one JSON-serialized queue in the preference store. Each
 * operation reads the whole queue through get, changes it in memory and rewrites it with
 * persistQueue. An empty queue is never written: its key is deleted, so get returns null rather
 * than an empty queue.
 */
package pl.lanvovio.dietandtraining.data.offline

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.LinkedList
import java.util.Queue
import logging.Logger
import app.mutation.MutationToRepeat
import app.mutation.OfflineStore
import app.preferences2.PreferenceStore
import javax.inject.Inject

private const val PREF_OFFLINE_MUTATIONS_QUEUE = "pref_offline_mutations_queue"

class OfflineStoreImpl @Inject constructor(private val preferences: PreferenceStore,
                                private val gson: Gson): OfflineStore {

    /**
     * Matches the first mutation with the given id, and storage is rewritten only when something
     * was removed, so an unknown id returns false and leaves the stored queue untouched.
     */
    override fun remove(id: String): Boolean {
        val mutations = get()
        val mutation = mutations?.firstOrNull { it.id == id }
        var response = false
        if (mutations != null && mutation != null) {
            response = mutations.remove(mutation)
            if(response){
                Logger.logInfo("OfflineStore - mutation $id removed from queue")
                persistQueue(mutations)
            }
        }

        return response
    }

    override fun enqueue(mutationToRepeat: MutationToRepeat) {
        // Without a stored key a fresh LinkedList is started, so the first call stores a
        // one-element queue.
        val mutations = get() ?: LinkedList<MutationToRepeat>()
        mutations.add(mutationToRepeat)
        persistQueue(mutations)
        Logger.logInfo("OfflineStore - mutation ${mutationToRepeat.id} queued")
    }

    fun persistQueue(queue: Queue<MutationToRepeat>){
        if(queue.isNotEmpty()){
            preferences.putString(PREF_OFFLINE_MUTATIONS_QUEUE, gson.toJson(queue))
        } else {
            preferences.remove(PREF_OFFLINE_MUTATIONS_QUEUE)
        }
    }

    override fun get(): Queue<MutationToRepeat>? {
        if(!preferences.contains(PREF_OFFLINE_MUTATIONS_QUEUE)) return null
        return gson.fromJson(
            preferences.getString(PREF_OFFLINE_MUTATIONS_QUEUE, ""),
            object: TypeToken<Queue<MutationToRepeat>>() {}.type
        )
    }

}
