/*
 * Adapts a lambda to ViewPager2 page callbacks, forwarding only the selected position after the
 * base callback runs.
 */
package widgets

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(private val listener:(position:Int) -> Unit):ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        listener(position)
    }


}
