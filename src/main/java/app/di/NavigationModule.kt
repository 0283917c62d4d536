/*
 * Hilt module binding the navigation interfaces to their implementations and declaring the set of
 * screen-to-activity pairs. A screen finds its activity through that set, so an activity missing
 * from it cannot be reached by type. Both SuspendRouter and the deep-link resolver are served from
 * here, so screens inject interfaces only.
 */
package app.di

import android.app.Activity
import app.navigation2.CurrentActivityProvider
import app.navigation2.ScreenActivityResolver
import app.navigation2.ScreenNavigator
import app.navigation4.NavigateToScreenUseCase
import app.navigation4.NavigationResolver
import app.navigation4.ResultProvider
import app.navigation4.SuspendNavigator
import app.navigation4.SuspendRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import kotlin.reflect.KClass
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import pl.lanvovio.dietandtraining.ui.deeplink.DeepLinkRouter

/**
 * The router: ScreenNavigator resolves a screen's activity from the screen-to-activity pairs (each
 * activity adds its own with @IntoSet) and falls back to the navigation events otherwise; deep links
 * are parsed by DeepLinkRouter.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface NavigationModule {

    @Binds
    fun bindSuspendRouter(navigator: ScreenNavigator): SuspendRouter

    @Binds
    fun bindSuspendNavigator(useCase: NavigateToScreenUseCase): SuspendNavigator

    @Binds
    fun bindCurrentActivity(provider: CurrentActivityProvider): ResultProvider<Activity?>

    @Binds
    fun bindNavigationResolver(resolver: ScreenActivityResolver): NavigationResolver

    /**
     * Two interfaces share the simple name NavigationResolver. This one is written with its full
     * package to keep it apart from the app.navigation4 one bound above.
     */
    @Binds
    fun bindDeepLinkResolver(router: DeepLinkRouter): app.deeplink.NavigationResolver

    @Multibinds
    fun screenActivities(): Set<@JvmSuppressWildcards Pair<KClass<out NavigationScreen>, KClass<out Activity>>>
}
