/*
 * Concrete Hilt-injected messages screen built on BaseMessagesFragment; create() returns a new
 * instance.
 */
package ui.messages

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseMessagesFragment::class)
class MessagesFragment : Hilt_MessagesFragment() {

    companion object {

        fun create() = MessagesFragment()
    }
}
