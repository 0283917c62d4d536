/*
 * Builds one worker from a context and WorkerParameters. AppWorkerFactory calls it for worker
 * classes found in its map.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
