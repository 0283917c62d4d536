/*
 * Copies the workout reminder title and message from remote config into preferences when the
 * action runs. Title and message are zipped into pairs. Only non-empty strings overwrite the
 * stored values, and the writes happen on the main thread.
 */
package reminder.workout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import app.preferences2.PreferenceStore
import configprovider.RemoteConfigProvider
import app.evnotix.Action
import javax.inject.Inject

class PelbeVikTextSync @Inject constructor(
    private val preferences: PreferenceStore,
    private val remoteConfigProvider: RemoteConfigProvider,
) : Action<Action.Marker, Unit>() {
    override fun run(params: Action.Marker) {
        syncReminderText()
    }

    private fun syncReminderText() {
        // The completion callback disposes through this variable, so it is declared before the
        // chain that assigns it.
        var disposable: Disposable? = null
        val titleFlow = remoteConfigProvider.titleFlow()
        val messageFlow = remoteConfigProvider.messageFlow()
        // zipWith pairs the nth title with the nth message. An extra value from either source
        // waits until the other source emits its match.
        disposable =
            titleFlow
                .zipWith(messageFlow, { title: String, message: String -> title to message })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (title, message) ->
                        if (title.isNotEmpty()) {
                            preferences.putString("pref_workout_reminder_title", title)
                        }
                        // An empty string leaves the earlier stored text in place instead of
                        // blanking it.
                        if (message.isNotEmpty()) {
                            preferences.putString("pref_workout_reminder_message", message)
                        }
                    },
                    { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) },
                    {
                        disposable?.dispose()
                    },
                )
    }
}
