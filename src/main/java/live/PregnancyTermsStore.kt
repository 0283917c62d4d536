/*
 * Reads, writes and clears the accepted date for each terms id. Each id has its own preference
 * key, made of the fixed prefix, a hyphen and the id, so id 3 uses
 * "pregnancy-terms-accepted-date-3".
 */
package live

import app.preferences2.PreferenceStore
import java.util.Date
import kotlin.reflect.typeOf

class PregnancyTermsStore(private val preferences: PreferenceStore) {

    fun getAcceptedDate(termsId: Int): Date? {
        return preferences.getTyped(termsKey(termsId), typeOf<Date>()) as Date?
    }

    fun clearAcceptedDate(termsId: Int) {
        preferences.remove(termsKey(termsId))
    }

    fun setAcceptedDate(termsId: Int, date: Date) {
        preferences.putTyped(termsKey(termsId), date, typeOf<Date>())
    }

    private fun termsKey(termsId: Int) = "$PREGNANCY_TERMS_KEY-$termsId"

    companion object {
        private const val PREGNANCY_TERMS_KEY = "pregnancy-terms-accepted-date"
    }
}
