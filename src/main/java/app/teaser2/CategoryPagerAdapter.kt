/*
 * Feeds a ViewPager2 one MindfulnessListFragment per Section, in list order, so the page count
 * always equals the number of categories.
 */
package app.teaser2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.brilezo.Section
import ui2.MindfulnessListFragment

class CategoryPagerAdapter(
    fragment: Fragment,
    private val categories: List<Section>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = categories.size
    override fun createFragment(position: Int): Fragment =
        MindfulnessListFragment.newInstance(categories[position])
}
