/*
 * Navigation destination for the main screen that can point at a tab, a sub-screen, an item and
 * extra params, all null by default. It always shows the bottom bar and toolbar and slides in from
 * the left, while the constructor decides intent clearing. Equality and hashing cover all five
 * constructor values, so two instances built from the same arguments compare equal and hash alike.
 */
package pl.lanvovio.dietandtraining.domain.navigation

import pl.lanvovio.dietandtraining.ui.extra.ExtraParams

class MainScreenMain(
    val tab: String? = null,
    val subScreen: String? = null,
    val itemId: String? = null,
    val extraParams: ExtraParams? = null,
    private val clearIntent: Boolean = true,
) : NavigationScreen() {

    /**
     * Comes from the constructor and defaults to true, the opposite of the base class's false.
     */
    override val isClearIntent: Boolean
        get() = clearIntent
    override val isShowBottomBar: Boolean
        get() = true
    override val transition: TransitionAnimation
        get() = NavigationScreen.TransitionAnimation.SLIDE_LEFT
    override val isShowToolbar: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainScreenMain) return false

        if (tab != other.tab) return false
        if (subScreen != other.subScreen) return false
        if (itemId != other.itemId) return false
        if (extraParams != other.extraParams) return false
        if (clearIntent != other.clearIntent) return false

        return true
    }

    /**
     * Each field adds 31 * result plus its hash, with null counting as 0. With all nulls and
     * clearIntent true, the result is 1231, the hash of Boolean true.
     */
    override fun hashCode(): Int {
        var result = tab?.hashCode() ?: 0
        result = 31 * result + (subScreen?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (extraParams?.hashCode() ?: 0)
        result = 31 * result + clearIntent.hashCode()
        return result
    }

    override fun toString(): String {
        return "MainScreenMain(tab=$tab, subScreen=$subScreen, itemId=$itemId, extraParams=$extraParams, clearIntent=$clearIntent)"
    }
}
