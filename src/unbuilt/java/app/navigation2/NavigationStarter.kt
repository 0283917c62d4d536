/*
 * Restarts navigation by launching the activity named by navigationActivityName from the current
 * activity. It then finishes the current activity and the activities below it that share its
 * affinity.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import app.navigation4.ResultProvider
import app.navigation4.SuspendLoader
import kotlinx.coroutines.flow.firstOrNull

class NavigationStarter(
    private val context: Context,
    private val getCurrentActivityUseCase: ResultProvider,
    private val navigationActivityName: String
) : SuspendLoader {

    override suspend fun load() {
        getCurrentActivityUseCase()
            .firstOrNull()?.let { activity ->

                val screenIntent = Intent(context, Class.forName(navigationActivityName)).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }

                activity.startActivity(screenIntent)

                activity.finishAffinity()
            }
    }
}
