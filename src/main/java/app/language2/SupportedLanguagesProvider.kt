/*
 * Maps each brand to the fixed list of languages it offers and returns the list for the current
 * brand. Lookup fails with IllegalStateException when the brand has no entry. LanguageResolver
 * uses the list only to test whether the device language may serve as the default.
 */
package app.language2

import language.AppLanguage
import runtimeconfig.GetBrandUseCase
import runtimeconfig.GetSupportedLanguagesUseCase
import runtimeconfig.ProgramType
import javax.inject.Inject

class SupportedLanguagesProvider @Inject constructor(
    private val getBrandUseCase: GetBrandUseCase
) : GetSupportedLanguagesUseCase {

    /**
     * getBrandUseCase is called a second time only to build the error message.
     */
    override fun invoke(): List<AppLanguage> =
        supportedLanguagesByBrand[getBrandUseCase()]
            ?: error("Brand ${getBrandUseCase()} has no supported languages")

    private companion object {

        // Gwj, Maxx and SheStrong list US but not EN, which matches the resolver's remap of a
        // stored "en" to "us" for them. Example: on a Dtba build with a German device and nothing
        // stored, "de" is in the list, so the default resolves to DE.
        val supportedLanguagesByBrand = mapOf(
            ProgramType.Gwj to listOf(
                AppLanguage.US
            ),
            ProgramType.Dtba to listOf(
                AppLanguage.PL,
                AppLanguage.EN,
                AppLanguage.DE
            ),
            ProgramType.Oxy to listOf(
                AppLanguage.PL,
                AppLanguage.CS
            ),
            ProgramType.Maxx to listOf(
                AppLanguage.US,
                AppLanguage.PL
            ),
            ProgramType.Mlf to listOf(
                AppLanguage.US
            ),
            ProgramType.DrDab to listOf(
                AppLanguage.PL
            ),
            ProgramType.Cuk to listOf(
                AppLanguage.PL
            ),
            ProgramType.Mamhashi to listOf(
                AppLanguage.PL
            ),
            ProgramType.SheStrong to listOf(
                AppLanguage.US,
                AppLanguage.SV
            ),
            ProgramType.Raize to listOf(
                AppLanguage.US,
            )
        )
    }
}
