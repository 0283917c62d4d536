package app.util2

/** Runs [block] only when all three values are non-null, otherwise returns null. */
fun <T1 : Any, T2 : Any, T3 : Any, R : Any> nullGuard(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    block: (T1, T2, T3) -> R?
): R? {
    // A null result can also come from block itself, not only from a missing argument.
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}
