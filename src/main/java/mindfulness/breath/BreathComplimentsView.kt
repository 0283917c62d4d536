/*
 * The calls BreathComplimentsPresenter makes on its screen: set the title and animation, and
 * report the end.
 */
package mindfulness.breath

import app.mvp.base.PageView

/** What BreathComplimentsPresenter calls on BreathComplimentsFragment. */
interface BreathComplimentsView : PageView {
    fun setTitle(titleRes: Int)
    fun setAnimation(animationRes: Int)
    fun onFinished()
}
