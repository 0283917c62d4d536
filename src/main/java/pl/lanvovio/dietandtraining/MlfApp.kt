/*
 * Acts as the concrete Hilt application: after the base startup it queues a one-time general
 * config job and observes the process lifecycle. It also supplies the Realm setup and the extra
 * reminder cleanup that the base class calls.
 */
package pl.lanvovio.dietandtraining

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.reminder.PelbeVikScheduler
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject
import pl.lanvovio.dietandtraining.domain.config.GeneralConfigWorker

@HiltAndroidApp(BaseApplication::class)
class MlfApp : Hilt_MlfApp() {

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    override fun onCreate() {
        super.onCreate()
        scheduleGeneralConfig()

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    private fun scheduleGeneralConfig() {
        val locationWorkRequest = OneTimeWorkRequest.Builder(GeneralConfigWorker::class.java).build()

        val workManager = WorkManager.getInstance(applicationContext)

        // KEEP leaves a job already queued or running under this name in place, so repeated
        // launches do not duplicate it.
        workManager.enqueueUniqueWork("GENERAL_CONFIG_WORKER", ExistingWorkPolicy.KEEP, locationWorkRequest)
    }

    override fun initDatabase() {
        Realm.init(this)
        // When the schema needs a migration, the local Realm file is deleted instead of migrated,
        // and its stored data is lost.
        val realmConfiguration = RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build()
        Realm.setDefaultConfiguration(realmConfiguration)
    }

    override fun clearAppState() {
        // Reminders are cancelled before the shared clearing runs.
        PelbeVikScheduler.cancelAll()
        super.clearAppState()
    }

    override fun onReady() {}
}
