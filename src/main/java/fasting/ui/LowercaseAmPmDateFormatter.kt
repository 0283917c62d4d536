/*
 * Lower-cases the AM and PM markers in the inherited description text.
 */
package fasting.ui

import fasting.display.CounterConfig
import java.util.Date

class LowercaseAmPmDateFormatter : ValtaRiaCounterFragment() {

    override fun formatDescription(config: CounterConfig, descriptionDate: Date): String {
        // The replacements are case-sensitive and apply to every occurrence, so "10:30 PM" becomes
        // "10:30 pm".
        return super.formatDescription(config, descriptionDate)
            .replace("AM", "am")
            .replace("PM", "pm")
    }
}
