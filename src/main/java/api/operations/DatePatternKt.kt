package api.operations

/** The date pattern with the format's own separator (MM/dd/yyyy here). */
fun DateFormatSpec.datePattern(): String = datePattern(dateSeparator())
