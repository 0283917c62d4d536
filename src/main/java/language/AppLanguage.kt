package language

import java.time.DayOfWeek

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

    override fun toString(): String = lang

    companion object {
        @JvmStatic
        fun fromCode(code: String): AppLanguage? = values().firstOrNull { it.lang.equals(code, ignoreCase = true) }

        @JvmStatic
        fun fromString(value: String): AppLanguage? = fromCode(value)
    }
}
