/*
 * Builds the menu as a fixed list of five entries, each pairing a title resource, an icon and a
 * navigation path from Routes. The list is wrapped in a MenuSection for callers to render.
 */
package app.menu

import language.AppLanguage
import api.operations.BodyImages
import api.operations.ResourceIds
import app.core.Routes
import menu.MenuEntry

object MenuBuilder {
    /**
     * Each call creates a new MenuSection and new entries, and it calls
     * Routes.INSTANCE.dayPlanPath() and shoppingListPath() each time. Only the achievements and
     * info entries take their type from those calls; the other three pass an empty string.
     */
    fun buildMenu(lang: AppLanguage): MenuSection {
        // Entries keep list order, so reordering here reorders the menu. Only the contact entry
        // sets an analytics name; entries without one keep MenuEntry's default.
        return MenuSection(menuEntries = listOf<MenuEntry>(MenuEntry(
            title = ResourceIds.contactTitle,
            icon = BodyImages.contactIcon,
            url = Routes.INSTANCE.contactPath,
            type = "",
            analyticsName = "Balance"
        ), MenuEntry(
            title = ResourceIds.measurementsTitle,
            icon = BodyImages.measurementsIcon,
            url = Routes.INSTANCE.measurementsPath,
            type = ""
        ), MenuEntry(
            title = ResourceIds.achievementsTitle,
            icon = BodyImages.achievementsIcon,
            url = Routes.INSTANCE.achievementsPath,
            type = Routes.INSTANCE.dayPlanPath()
        ), MenuEntry(
            title = ResourceIds.infoTitle,
            icon = BodyImages.infoIcon,
            url = Routes.INSTANCE.infoPath,
            type = Routes.INSTANCE.shoppingListPath()
        ), MenuEntry(
            title = ResourceIds.hydrationTitle,
            icon = BodyImages.hydrationIcon,
            url = Routes.INSTANCE.hydrationPath,
            type = ""
        )))
    }
}
