/*
 * load starts NavigationActivity from the application context, which requires
 * FLAG_ACTIVITY_NEW_TASK. With FLAG_ACTIVITY_CLEAR_TASK, the task's existing activities are
 * finished before the new one starts. load never suspends and returns as soon as startActivity
 * does.
 */
package app.locale2

import android.content.Context
import android.content.Intent
import app.navigation4.SuspendLoader
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity

/**
 * Starts the app again from its launcher in a new task, the old screens closed, telling the start that the language
 * was just changed (NavigationActivity reads "extra_is_language_just_changed"); LocaleChangeHandler runs it after it
 * applied the server's language.
 */
class RestartAppUseCase @Inject constructor(@ApplicationContext private val context: Context) : SuspendLoader {

    override suspend fun load() {
        context.startActivity(
            Intent(context, NavigationActivity::class.java)
                .putExtra("extra_is_language_just_changed", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
