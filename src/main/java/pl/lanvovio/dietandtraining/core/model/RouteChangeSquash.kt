/*
 * Removes repeated route changes from a list, one pattern group at a time.
 */
package pl.lanvovio.dietandtraining.core.model

/**
 * Collects changes whose path contains a match for any pattern. Results are ordered by pattern,
 * then by list position, and data-class equality keeps out duplicates.
 */
private fun filterByPathPatterns(changes: List<RouteChange>, patterns: List<String>): List<RouteChange> {
    return mutableListOf<RouteChange>().also {
        patterns.forEach { pattern ->
            changes.forEach { change ->
                if (pattern.toRegex().containsMatchIn(change.path) &&
                    !it.contains(change)
                ) {
                    it.add(change)
                }
            }
        }
    }
}

/**
 * Matches are always taken from the original list, not from the result of earlier groups. Example:
 * with [A, B, A2], where A and A2 match one group, the result is [A, B].
 */
fun List<RouteChange>.squash(squashPatterns: List<List<String>>): List<RouteChange> {
    var sanitized = this.toMutableList()

    squashPatterns.forEach { patterns ->
        val routes = filterByPathPatterns(this, patterns)
        sanitized = sanitized.squashBy(routes).toMutableList()
    }

    return sanitized
}

// Keeps only the first of the given routes, dropping their later occurrences
private fun List<RouteChange>.squashBy(routes: List<RouteChange>): List<RouteChange> {
    // Shared across filter calls, so the first matching element is kept and every later one is
    // dropped.
    var containsSquashed = false
    return filter {
        var keepData = true
        if (routes.contains(it)) {
            keepData = if (!containsSquashed) {
                containsSquashed = true
                true
            } else {
                false
            }
        }

        keepData
    }
}
