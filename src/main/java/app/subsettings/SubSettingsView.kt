/*
 * Three calls the presenter makes: show the section list, open a URL with a title resource, or
 * show a dialog for one item.
 */
package app.subsettings

import app.mvp.base.PageView
import app.nav2.ListItem
import app.nav2.SectionsItem
import pl.lanvovio.dietandtraining.core.model.Url

/** A settings sub-screen as BaseSubSettingsPresenter sees it: its sections, and what an item opens. */
interface SubSettingsView : PageView {
    fun showSections(sections: List<ListItem>)
    fun openUrl(url: Url, titleRes: Int)
    fun showItemDialog(titleRes: Int, item: SectionsItem)
}
