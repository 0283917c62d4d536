/*
 * Stores fasting settings and state in the preference store: the config by its name, intro data as
 * Gson JSON, the cycle and last sync date through the store's serializable helpers, and flags as
 * booleans. Constructing the singleton first runs a one-time wipe guarded by a stored flag, then
 * pushes the stored debug time multiplier into FastingConfig. clearFastingPreferences is the reset
 * that wipe relies on.
 */
package pl.lanvovio.dietandtraining.data.valtaria.local

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import fasting3.FastingConfig
import fasting3.FastingNotification
import fasting.model.FastingIntroData
import java.util.Date
import logging.Logger
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import app.preferences2.PreferenceStore
import javax.inject.Inject
import javax.inject.Singleton

private const val PREF_FASTING_CONFIG = "pref_fasting_config"
private const val PREF_FASTING_CYCLE = "pref_fasting_cycle"
private const val PREF_FASTING_AUTOSTART = "pref_fasting_autostart"
private const val PREF_FASTING_LAST_SYNC_DATE = "pref_fasting_last_sync_date"
private const val PREF_FASTING_NOTIFICATIONS_STATE_PREFIX = "pref_fasting_notification_state_"
private const val PREF_FASTING_DEBUG_TIME_MULTIPLIER =
    "pref_fasting_debug_time_multiplier"
private const val PREF_FASTING_ALREADY_FASTED = "pref_fasting_already_fasted"
private const val PREF_FASTING_INTRO_DATA = "pref_fasting_intro_data"
private const val PREF_FASTING_INTRO_ALREADY_PRESENTED = "pref_fasting_intro_already_presented"
private const val PREF_BC_04_RESOLVED = "pref_bc_04_resolved"

@Singleton
class ValtaRiaLocalDataSource @Inject constructor(private val preferences: PreferenceStore,
                                                  private val gson: Gson) {


    /**
     * The wipe runs first; the multiplier falls back to 1 when none was stored.
     */
    init {
        migrateLegacyPreferences()
        FastingConfig.setDebugMultiplier(
                preferences.getFloat(PREF_FASTING_DEBUG_TIME_MULTIPLIER, 1f)
        )
    }

    // One-time reset of the stored fasting data
    private fun migrateLegacyPreferences(){
        // Once the flag is true, later constructions skip the wipe; clearFastingPreferences does
        // not remove this flag, so a later clear does not rerun it.
        if(!preferences.getBoolean(PREF_BC_04_RESOLVED, false)){
            clearFastingPreferences()
            preferences.putBoolean(PREF_BC_04_RESOLVED, true)
        }
    }

    fun setConfig(value: FastingConfig){
        preferences.putString(PREF_FASTING_CONFIG, value.name)
    }

    /**
     * A missing or empty stored name yields null; otherwise the name is mapped back through
     * valueOf, the reverse of setConfig.
     */
    fun getConfig(): FastingConfig? = preferences.getString(PREF_FASTING_CONFIG, "")?.ifEmpty { null }?.let {
        FastingConfig.valueOf(it)
    }

    /**
     * Becomes true once setCycle stores a non-null cycle and falls back to false after
     * clearFastingPreferences removes it.
     */
    fun getIsAlreadyFasted() = preferences.getBoolean(PREF_FASTING_ALREADY_FASTED, false)

    fun setIntroData(data: FastingIntroData){
        preferences.putString(PREF_FASTING_INTRO_DATA, gson.toJson(data))
    }

    fun getIntroData(): FastingIntroData = gson.fromJson(preferences.getString(PREF_FASTING_INTRO_DATA, "") ?: "",
            object: TypeToken<FastingIntroData>() {}.type)

    fun setIntroPresented(presented: Boolean){
        preferences.putBoolean(PREF_FASTING_INTRO_ALREADY_PRESENTED, presented)
    }

    /**
     * Checks only that the key exists, so after setIntroPresented(false) this still returns true.
     */
    fun isIntroPresented() = preferences.contains(PREF_FASTING_INTRO_ALREADY_PRESENTED)

    fun hasIntroData() = preferences.contains(PREF_FASTING_INTRO_DATA)

    fun getCycle(): FastingCycle? {
        var cycle: FastingCycle? = null
        // Unparseable stored data is logged and read as null; other exceptions are not caught.
        try {
            cycle = preferences.getSerializable(PREF_FASTING_CYCLE, FastingCycle::class.java)
        } catch (e: JsonSyntaxException){
            Logger.logError(e)
        }
        return cycle
    }

    fun setCycle(cycle: FastingCycle?){
        // A null cycle removes only the cycle; the already-fasted flag stays set.
        if(cycle != null) {
            preferences.putSerializable(PREF_FASTING_CYCLE, cycle)
            preferences.putBoolean(PREF_FASTING_ALREADY_FASTED, true)
        }
        else preferences.remove(PREF_FASTING_CYCLE)
    }

    fun setLastSyncDate(date: Date){
        preferences.putSerializable(PREF_FASTING_LAST_SYNC_DATE, date)
    }

    fun getLastSyncDate(): Date? = preferences.getSerializable(PREF_FASTING_LAST_SYNC_DATE, Date::class.java)

    fun setNotificationEnabled(
            notification: FastingNotification,
            isEnabled: Boolean
    ){
        // Each notification gets its own key, the prefix followed by the notification's name.
        preferences.putBoolean(PREF_FASTING_NOTIFICATIONS_STATE_PREFIX + notification.name, isEnabled)
    }

    /**
     * Defaults to true, so a notification counts as enabled until disabled explicitly.
     */
    fun isNotificationEnabled(notification: FastingNotification) =
            preferences.getBoolean(PREF_FASTING_NOTIFICATIONS_STATE_PREFIX + notification.name, true)

    fun setAutostart(enabled: Boolean){
        preferences.putBoolean(PREF_FASTING_AUTOSTART, enabled)
    }

    /**
     * Autostart also defaults to true when never set.
     */
    fun isAutostart() = preferences.getBoolean(PREF_FASTING_AUTOSTART, true)

    fun clearFastingPreferences(){
        // Leaves the debug multiplier and the migration flag in place.
        preferences.remove(PREF_FASTING_CONFIG)
        preferences.remove(PREF_FASTING_CYCLE)
        preferences.remove(PREF_FASTING_AUTOSTART)
        preferences.remove(PREF_FASTING_INTRO_DATA)
        // need to use startsWith instead
        preferences.remove(PREF_FASTING_NOTIFICATIONS_STATE_PREFIX)
        preferences.remove(PREF_FASTING_ALREADY_FASTED)
        preferences.remove(PREF_FASTING_LAST_SYNC_DATE)
        preferences.remove(PREF_FASTING_INTRO_DATA)
        preferences.remove(PREF_FASTING_INTRO_ALREADY_PRESENTED)
    }


}
