package text.casing

/**
 * Only ASCII 'a'..'z' is uppercased; any other first char, including non-ASCII letters, returns
 * the string unchanged.
 */
fun String.capitalize(): String {
    if (isEmpty()) return this

    val c = this[0]
    if (c !in 'a'..'z') return this

    val upper = Character.toUpperCase(c)
    return upper + substring(1)
}

/**
 * Mirror of capitalize: only an ASCII 'A'..'Z' first char is lowered, so "Éclair" stays as is.
 */
fun String.decapitalize(): String {
    if (isEmpty()) return this

    val c = this[0]
    if (c !in 'A'..'Z') return this

    val lower = Character.toLowerCase(c)
    return lower + substring(1)
}

/**
 * With acceptLocaleRules true, only ASCII capitals count as upper and only they are lowered;
 * otherwise Unicode case rules apply.
 */
fun String.normalizeLeadingAcronym(acceptLocaleRules: Boolean): String {
    fun String.lowerCaseByMode(): String =
        if (acceptLocaleRules) toAsciiLowerCase() else lowercase()

    fun String.isUpperAt(index: Int): Boolean =
        if (acceptLocaleRules) get(index).let { c -> c in 'A'..'Z' } else get(index).isUpperCase()

    if (isEmpty()) return this

    /*
        HTTPRequestBuilder -> httpRequestBuilder
        XMLHttpRequest -> xmlHttpRequest
        HTTP -> http
     */

    // Fast path: first char isn't upper -> nothing to normalize
    if (!isUpperAt(0)) return this

    // Fast path: only the first char is upper -> just lowercase it
    if (length == 1 || !isUpperAt(1)) {
        return if (acceptLocaleRules) this.decapitalize() else {
            // Keep rest intact, only fix the first char
            val first = this[0]
            val lower = first.lowercaseChar()
            lower + substring(1)
        }
    }

    // Find first non-uppercase char (end of the acronym run)
    var pos = indices.indexOfFirst { !isUpperAt(it) }

    if (pos == -1) {
        // Entire string is uppercase: HTTP -> http
        return lowerCaseByMode()
    }

    // The last uppercase char of the run starts the next word and keeps its case.
    pos -= 1

    return substring(0, pos).lowerCaseByMode() + substring(pos)
}

/**
 * Lowers ASCII 'A'..'Z' only and copies every other char, so the result always has the same length
 * as the input.
 */
fun String.toAsciiLowerCase(): String {
    val builder = StringBuilder(length)
    for (i in 0 until length) {
        var c = this[i]
        if (c in 'A'..'Z') {
            c = Character.toLowerCase(c)
        }
        builder.append(c)
    }
    return builder.toString()
}
