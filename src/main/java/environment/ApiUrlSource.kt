/*
 * A function interface, so a lambda can supply the API base URL and callers read it as source().
 */
package environment

/**
 * The API base URL the app talks to (no trailing slash).
 */
fun interface ApiUrlSource {
    operator fun invoke(): String
}
