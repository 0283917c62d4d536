/*
 * Maps a navigation screen to the activity class that displays it, using an injected set of
 * screen-class and activity-class pairs.
 */
package app.navigation2

import android.app.Activity
import app.navigation4.NavigationResolver
import kotlin.reflect.KClass
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import app.reflection.isAssignable
import javax.inject.Inject

class ScreenActivityResolver @Inject constructor(
    private val screenToActivitySet: Set<@JvmSuppressWildcards Pair<KClass<out NavigationScreen>, KClass<out Activity>>>
) : NavigationResolver {

    override fun resolve(screen: NavigationScreen): KClass<out Activity>? =
        screenToActivitySet.firstOrNull { (screenClass) -> screen::class.isAssignable(screenClass) }?.second
}
