/*
 * Supplies ViewPager2 with one TipPageFragment per tip item. The page count and positions come
 * from the list given at construction.
 */
package valtaria.tips.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class ValtaRiaTipPageAdapter(
    fragment: Fragment,
    private val pages: List<TipItem>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): TipPageFragment = TipPageFragment.newInstance(pages[position])
}
