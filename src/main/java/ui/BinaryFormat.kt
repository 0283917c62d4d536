package ui

/**
 * Binary form of the value (negatives as 0), cut to its last [length] digits and left-padded with zeros.
 */
fun Int.toPaddedBinary(length: Int): String {
    // Example: 5.toPaddedBinary(4) gives "0101"; 37 (100101) with length 4 gives "0101".
    return coerceAtLeast(0).toString(2)
        .takeLast(length)
        .let { String.format("%${length}s", it).replace(" ", "0") }
}
