/*
 * A function interface, so a lambda can supply the web front base URL and callers read it as
 * source().
 */
package environment

/**
 * The web front base URL the app opens pages on.
 */
fun interface FrontUrlSource {
    operator fun invoke(): String
}
