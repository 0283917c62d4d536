/*
 * Saves a language through LanguagePreferenceStore and reads it back through LanguageResolver on
 * the same preferences. The resolver's brand and language-list lambdas decide the answer: for Mlf
 * a stored DE or EN comes back unchanged, while for Gwj, whose list holds US, a stored EN becomes
 * US.
 */
package app.language2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import language.AppLanguage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtimeconfig.ProgramType

@RunWith(RobolectricTestRunner::class)
class LanguageResolverTest {

    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("language-test", Context.MODE_PRIVATE)

    @Test
    fun storedLanguageIsReadBackAndEnglishIsAmericanForSomeBrands() {
        LanguagePreferenceStore(prefs).saveLanguage(AppLanguage.DE)
        val mlf = LanguageResolver(prefs, { ProgramType.Mlf }, { listOf(AppLanguage.PL) })
        assertEquals(AppLanguage.DE, mlf())

        LanguagePreferenceStore(prefs).saveLanguage(AppLanguage.EN)
        // The same resolver picks up the second save, so each call reads the stored value again.
        assertEquals(AppLanguage.EN, mlf())
        val gwj = LanguageResolver(prefs, { ProgramType.Gwj }, { listOf(AppLanguage.US) })
        assertEquals(AppLanguage.US, gwj())
    }
}
