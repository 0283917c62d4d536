/*
 * Keeps the per-language base URL tables as two functions that build them.
 */
package apollo

import language.AppLanguage

/**
 * Per-language API and web front base URLs, the tables HostManager holds as its defaults;
 * a language without an entry has no URL (the providers then throw unless a debug URL is set).
 */
object ApiUrls {
    /**
     * mapOf keeps insertion order, so iteration runs EN, US, PL, DE, CS. Each call returns a new
     * read-only Map.
     */
    fun apiUrls(): Map<AppLanguage, String> = mapOf(
        AppLanguage.EN to "",
        AppLanguage.US to "https://api.service.example",
        AppLanguage.PL to "",
        AppLanguage.DE to "",
        AppLanguage.CS to "",
    )

    /**
     * It has the same five keys as apiUrls, so both tables cover the same languages.
     */
    fun frontUrls(): Map<AppLanguage, String> = mapOf(
        AppLanguage.EN to "",
        AppLanguage.US to "https://web.service.example",
        AppLanguage.PL to "",
        AppLanguage.DE to "",
        AppLanguage.CS to "",
    )
}
