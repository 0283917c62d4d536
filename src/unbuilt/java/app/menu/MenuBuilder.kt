package app.menu

import language.AppLanguage
import api.operations.BodyImages
import api.operations.ResourceIds
import app.core.Routes
import menu.MenuEntry

/**
 * Builds a fixed menu; the result never depends on the language argument.
 */
object MenuBuilder {
    fun buildMenu(lang: AppLanguage): MenuSection {
        // Entries keep list order, so reordering here reorders the menu. Only the contact entry
        // sets a notification badge; entries without one keep MenuEntry's default.
        return MenuSection(menuEntries = listOf<MenuEntry>(MenuEntry(
            titleResId = ResourceIds.contactTitle,
            iconResId = BodyImages.contactIcon,
            linkTo = AppRoutes.contactPath(),
            nextPath = "",
            notificationBadge = "Balance"
        ), MenuEntry(
            titleResId = ResourceIds.measurementsTitle,
            iconResId = BodyImages.measurementsIcon,
            linkTo = AppRoutes.measurementsPath(),
            nextPath = ""
        ), MenuEntry(
            titleResId = ResourceIds.achievementsTitle,
            iconResId = BodyImages.achievementsIcon,
            linkTo = AppRoutes.achievementsPath(),
            nextPath = Routes.dayPlanPath()
        ), MenuEntry(
            titleResId = ResourceIds.infoTitle,
            iconResId = BodyImages.infoIcon,
            linkTo = AppRoutes.infoPath(),
            nextPath = Routes.shoppingListPath()
        ), MenuEntry(
            titleResId = ResourceIds.hydrationTitle,
            iconResId = BodyImages.hydrationIcon,
            linkTo = AppRoutes.hydrationPath(),
            nextPath = ""
        )))
    }
}
