package fasting.ui

import fasting.description.DescriptionConfig
import java.util.Date

class LowercaseAmPmDateFormatter : DateDescriptionFormatter() {

    /**
     * Lowercases the marker, e.g. "8:30 PM" becomes "8:30 pm"; any other "AM"/"PM" text is
     * replaced too.
     */
    override fun formatDescription(config: DescriptionConfig, descriptionDate: Date): String {
        return super.formatDescription(config, descriptionDate)
            .replace("AM", "am")
            .replace("PM", "pm")
    }
}
