/*
 * Lists app modules by a string name, which toString prints and findByModuleName looks up.
 */
package webview.bridge

enum class AppModule(val moduleName: String) {
    Measurements("measurements"),
    Glycemia("blood_sugar"),
    InsulinCalculator("insulin_calculator"),
    LaboratoryTests("laboratory_tests"),
    Tests("tests"),
    SystemOfMeasurements("system_of_measurements"),
    Hydration("hydration"),
    AboutYou("biometrics"),
    DietSettings("diet_settings"),
    UserSettings("user_settings");

    override fun toString(): String {
        return moduleName
    }

    companion object {
        /**
         * Scans all values for an exact, case-sensitive match. For example, "blood_sugar" gives
         * Glycemia, and an unknown name gives null.
         */
        fun findByModuleName(string: String): AppModule? {
            return values().firstOrNull { it.moduleName == string }
        }
    }
}
