package api.operations

/** The app's date pattern with its own separator ("MM/dd/yyyy"). */
fun DateFormatConfig.datePattern(): String = datePattern(dateSeparator())
