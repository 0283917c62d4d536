/*
 * Turns a Bundle into a brace-wrapped, comma-separated key=value string for display, or into a
 * HashMap that leaves out keys whose value is null.
 */
package app.ext

import android.os.Bundle

fun Bundle.toDisplayString(): String {
    return keySet().joinToString(", ", "{", "}") { key ->
        "$key=${get(key)}"
    }
}

fun Bundle.toHashMap(): HashMap<String, Any> {
    val outputMap = HashMap<String, Any>()
    for (key in keySet()) {
        get(key)?.let { value ->
            outputMap[key] = value
        }
    }
    return outputMap
}
