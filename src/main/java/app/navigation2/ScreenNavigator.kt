package app.navigation2

import android.app.Activity
import logging.Logger
import app.navigation4.NavigationCallback
import app.navigation4.NavigationResolver
import app.navigation4.ResultProvider
import app.navigation4.ReuseTaskActivity
import app.navigation4.SuspendNavigator
import app.navigation4.SuspendRouter
import app.reflection.isAssignable
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import runtimeconfig.GetBrandUseCase
import javax.inject.Inject

/**
 * Navigation rules:
  A) same activity -> the activity handles the screen itself
  B) reuse task -> finish current, wait for the next activity, route the screen again
  C) ignore -> nothing is done
  D) otherwise -> legacy screen change
 */
class ScreenNavigator @Inject constructor(
    private val getCurrentActivity: ResultProvider<Activity?>,
    private val legacyScreenChangeUseCase: SuspendNavigator,
    private val getBrandUseCase: GetBrandUseCase,
    private val getTargetActivityUseCase: NavigationResolver,
    private val scope: CoroutineScope,
) : SuspendRouter {

    override suspend fun route(screen: NavigationScreen) {
        // Legacy brands skip activity resolution entirely.
        if (getBrandUseCase().isLegacy()) {
            legacyScreenChangeUseCase.navigate(screen)
            return
        }

        // Waits for the first non-null activity; if the flow ends without one, the result is null
        // and route returns without navigating.
        val currentActivity = getCurrentActivity().filterNotNull().firstOrNull()
        val nav = currentActivity
            ?.let { current ->
                val target = getTargetActivityUseCase.resolve(screen)
                when  {
                    target != null -> NavigationData(current, target, screen)
                    else -> {
                        // not handled. start legacy navigation
                        legacyScreenChangeUseCase.navigate(screen)
                        return
                    }
                }
            } ?: return // nothing to do - current activity can't be found

        // Order matters: a same-activity match wins over task reuse, so a ReuseTaskActivity
        // already shown is handled in place.
        when {
            nav.isSameActivity() -> navigateFeature(nav.currentActivity, nav.screen)

            nav.shouldReuseTask() -> {
                // first call finish to make sure activity is finished
                // then wait for next activity
                // then route screen
                finishAndNavigate(nav.currentActivity, nav.screen)
            }

            nav.shouldIgnore()-> ignore(nav.currentActivity, nav.targetActivityClass, nav.screen)

            else -> legacyScreenChangeUseCase.navigate(screen)
        }
    }

    /**
     * Finishes the given activity, waits until the current activity differs from the one seen
     * before finishing, then routes the screen again from that activity in the given scope.
     */
    private suspend fun finishAndNavigate(
        activity: Activity,
        screen: NavigationScreen
    ) {

        // activity shown before finishing
        val parent = getCurrentActivity().first()

        // finish activity
        activity.finish()

        // wait for next activity
        getCurrentActivity().first { it != parent }

        // route the screen again from the next activity
        scope.launch {
            route(screen)
        }
    }

    private fun navigateFeature(activity: Activity, screen: NavigationScreen) {
        if (activity is NavigationCallback)
            activity.onNavigate(screen)
        else
            Logger.log("$activity should implement FeatureNavigation interface.")
    }

    private fun ignore(
        activity: Activity,
        targetActivityClass: KClass<*>,
        screen: NavigationScreen
    ) {
        // add here route in core navigation
    }

    data class NavigationData(
        val currentActivity: Activity,
        val targetActivityClass: KClass<*>,
        val screen: NavigationScreen
    ) {
        fun shouldIgnore(): Boolean = runCatching {
            false
        }.getOrDefault(false)

        /**
         * True only when the target is a ReuseTaskActivity and the current activity is not its
         * task root; any exception counts as false.
         */
        fun shouldReuseTask(): Boolean = runCatching {
            targetActivityClass.isAssignable(ReuseTaskActivity::class)
                    && !currentActivity.isTaskRoot
        }.getOrDefault(false)

        /**
         * Any exception while checking assignability counts as not the same activity.
         */
        fun isSameActivity() = runCatching {
            currentActivity::class.isAssignable(targetActivityClass)
        }.getOrDefault(false)
    }
}
