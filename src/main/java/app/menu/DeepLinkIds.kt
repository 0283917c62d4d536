/*
 * Constants and getters that name tabs and ids. DIET is the only route-like value, and
 * menuRouteBindings equals it, so changing DIET moves both. Some getters mirror others, homeId and
 * homeTab, trainingTab and trainingTabId, defaultTabId and defaultTab, so each pair always agrees.
 */
package app.menu

/**
 * Tab type names, matched against `MenuEntry.type` (MenuBuilder's `nextPath`: "" for the first tab, which carries the
 * unread-messages badge, and for two others, "/day-plan", "/shopping-list"; the backend stand-in, stubs/backend,
 * serves no menu). The default tab is the first; the day plan's tab holds the day-plan routes and is the diet
 * deep link's. The code gives no other value: those are the member's own name in lower case, and match no tab.
 */
object DeepLinkIds {

    const val DIET = "/day-plan"

    const val WORKOUTS = "workouts"

    const val FUN_HUB = "fun_hub"

    /** The tab whose web routes include the day plan and the favourite meals (Routes.routeMap). */
    val menuRouteBindings = DIET

    /** The type under which the pager groups every menu entry with a url. */
    val unmappedTab = "unmapped"

    val defaultTab = ""

    val secondaryTab = "secondary"

    fun menuId() = "menu"

    fun mealsId() = "meals"

    fun homeId() = "home"

    fun homeTab() = "home"

    fun menuTypeId() = "menu_type"

    fun fastingTab() = "fasting"

    fun trainingTab() = "training"

    fun trainingTabId() = "training"

    fun defaultTabId() = defaultTab
}
