/*
 * Reads the stored player loop flag from preferences, returning false when nothing has been stored
 * under its key.
 */
package mindfulness.settings

import app.evnotix.Action
import app.preferences2.PreferenceStore

class GetLoopStateUseCase(private val preferences: PreferenceStore) : Action<Unit, Boolean>() {

    override fun run(params: Unit): Boolean = getLoopState(params)

    fun getLoopState(params: Unit) = preferences.getBoolean("pref_mindfulness_player_loop_state", false)

}
