/*
 * Holds an error message and string details by key, both nullable.
 */
package pl.lanvovio.dietandtraining.core.model

data class ErrorResponseWrapper(
    var message: String?,
    var details: Map<String, String>?
)
