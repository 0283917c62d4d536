/*
 * Pager adapter that records the fragment it attaches at each position, so callers can reach live
 * pages by index or iterate over them. Entries are added in instantiateItem and removed in
 * destroyItem, so getFragment returns null for a position that is not attached.
 */
package app.pages.ui

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.core.util.valueIterator
import androidx.fragment.app.FragmentPagerAdapter

abstract class CachedFragmentPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, 1) { // 1: only the current fragment is resumed

    private val fragments: SparseArray<Fragment> = SparseArray()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may reuse an existing fragment rather than create a new one, and the map records
        // whichever fragment it returns.
        val f = super.instantiateItem(container, position) as Fragment
        fragments.put(position, f)
        return f
    }

    fun getFragment(position: Int): Fragment? {
        return fragments.get(position)
    }

    fun fragmentIterator(): Iterator<Fragment> {
        return fragments.valueIterator()
    }
}
