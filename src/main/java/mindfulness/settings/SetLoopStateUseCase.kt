/*
 * Stores the player loop flag under the same preference key the matching getter reads, replacing
 * any earlier value.
 */
package mindfulness.settings

import app.evnotix.Action
import app.preferences2.PreferenceStore

class SetLoopStateUseCase(private val preferences: PreferenceStore) : Action<Boolean, Unit>() {

    override fun run(params: Boolean) = setLoopState(params)

    fun setLoopState(loopState: Boolean) = preferences.putBoolean("pref_mindfulness_player_loop_state", loopState)

}
