/*
 * Presenter for a flavor without native subscreens: links and section lists work, but a native
 * screen item always throws UnsupportedOperationException after its event is logged.
 */
package app.subsettings

import app.core.RouteStore
import app.nav2.Screen as Subscreen
import javax.inject.Inject

class UnsupportedSubscreenPresenter @Inject constructor(hostManager: RouteStore) :
    BaseSubSettingsPresenter(hostManager) {

    override fun openSubscreen(item: Subscreen): Unit = unsupportedSubscreen(item)

    fun unsupportedSubscreen(item: Subscreen): Nothing = throw UnsupportedOperationException("No native subscreen in this flavor implemented")
}
