package ui.messages

/**
 * Has no members of its own; create() is the only factory.
 */
class MessagesFragment : BaseTabsPagerAdapter() {

    companion object {

        fun create() = MessagesFragment()
    }
}
