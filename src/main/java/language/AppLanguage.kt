/*
 * Lists the app's languages with their stored code, locale and regional rules. US and EN are both
 * English but differ in locale, week start and clock.
 */
package language

import java.time.DayOfWeek
import java.util.Locale

/**
 * The languages the app runs in. [lang] is the code stored under "pref-lang" (toString gives it back).
 */
enum class AppLanguage(val lang: String) {
    US("us"),
    EN("en"),
    PL("pl"),
    DE("de"),
    CS("cs"),
    SV("sv");

    /** The week starts on Sunday for American English, on Monday elsewhere. */
    val firstDayOfWeek: DayOfWeek
        get() = if (this == US) DayOfWeek.SUNDAY else DayOfWeek.MONDAY

    /** American English writes times on the 12-hour clock, the others on the 24-hour clock. */
    fun is24HourFormat(): Boolean = this != US

    /** The locale of the language's country (en-US for US, en-GB for EN, ...). */
    fun toLocale(): Locale = when (this) {
        // Each language is pinned to one country, so EN always formats as British English.
        US -> Locale("en", "US")
        EN -> Locale("en", "GB")
        PL -> Locale("pl", "PL")
        DE -> Locale("de", "DE")
        CS -> Locale("cs", "CZ")
        SV -> Locale("sv", "SE")
    }

    override fun toString(): String = lang

    companion object {
        @JvmStatic
        fun fromCode(code: String): AppLanguage? = values().firstOrNull { it.lang.equals(code, ignoreCase = true) }

        @JvmStatic
        fun fromString(value: String): AppLanguage? = fromCode(value)
    }
}
