package runtimeconfig

enum class ProgramType {
    Dtba,
    Gwj,
    DrDab,
    Oxy,
    Mlf,
    Maxx,
    Cuk,
    Mamhashi,
    SheStrong,
    Raize;

    /**
     * Only SheStrong and Raize are non-legacy; a newly added constant counts as legacy unless
     * listed here.
     */
    fun isLegacy(): Boolean = when (this) {
        SheStrong, Raize -> false
        else -> true
    }

    companion object {
        /**
         * Matches exact lowercase names only; any other casing or an unknown name gives null.
         */
        fun fromName(name: String): ProgramType? = when (name) {
            "dtba" -> Dtba
            "gwj" -> Gwj
            "drdab" -> DrDab
            "oxy" -> Oxy
            "mlf" -> Mlf
            "maxx" -> Maxx
            "cuk" -> Cuk
            "mamhashi" -> Mamhashi
            "shestrong" -> SheStrong
            "raize" -> Raize
            else -> null
        }

        /** The brand this build runs as; no flavour names another here, so [default] decides (as GetBrandUseCase gives Mlf). */
        fun current(default: String): ProgramType? = fromName(default)
    }
}
