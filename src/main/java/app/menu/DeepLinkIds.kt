package app.menu

/**
 * Tab type names, matched against `MenuEntry.type`: these are the type names this build's backend stand-in
 * (stubs/backend) uses for its menu entries. The code gives none of the values, so each is the member's own name.
 */
object DeepLinkIds {

    const val DIET = "diet"

    const val WORKOUTS = "workouts"

    const val FUN_HUB = "fun_hub"

    /** The tab whose web routes include the day plan and the favourite meals (Routes.routeMap). */
    val menuRouteBindings = "menu"

    /** The type under which the pager groups every menu entry with a url. */
    val unmappedTab = "unmapped"

    val defaultTab = "default"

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
