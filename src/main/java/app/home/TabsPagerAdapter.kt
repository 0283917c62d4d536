package app.home

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import app.menu.DeepLinkIds
import app.pages.ui.CachedFragmentPagerAdapter
import menu.MenuEntry

abstract class TabsPagerAdapter(
    fm: FragmentManager,
    context: Context,
    protected val menu: MutableList<MenuEntry>
) : CachedFragmentPagerAdapter(fm) {
    protected val types = ArrayList<String>()
    private val titles: MutableList<String>
    override fun getCount(): Int {
        return types.size
    }

    /**
     * titles has one entry per type, taken from the first menu entry of that type, so positions
     * and titles agree.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    fun getPositionOfType(type: String): Int {
        // Returns -1 when the type is absent.
        return types.indexOf(type)
    }

    // Entries with a URL are grouped under the shared menu type.
    private fun updateTypes() {
        types.clear()
        for (menuEntry in menu) {
            // All entries with a URL collapse into a single type, so types can be shorter than
            // menu.
            val type = if (TextUtils.isEmpty(menuEntry.url)) menuEntry.type else DeepLinkIds.menuTypeId()
            if (!types.contains(type)) {
                types.add(type)
            }
        }
    }

    /**
     * titles and types are built only here, so later changes to menu aren't reflected.
     */
    init {
        titles = ArrayList()
        val seenTypes = HashSet<String>()
        for (menuEntry in menu) {
            val type = if (TextUtils.isEmpty(menuEntry.url)) menuEntry.type else DeepLinkIds.menuTypeId()
            if (seenTypes.add(type)) {
                titles.add(context.getString(menuEntry.title))
            }
        }
        updateTypes()
    }
}
