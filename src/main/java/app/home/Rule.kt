/*
 * Pairs a tab id with optional current-route and destination-route prefixes.
 */
package app.home

data class Rule(val tabIdentifier: String?, val currentEndpoint: String?, val destinationEndpoint: String?)
