/*
 * Holds one article's display texts, page URL and analytics id.
 */
package fasting.articles

data class ValtaRiaCounterArticle(
    val title: String,
    val buttonText: String,
    val endpoint: String,
    val analyticsId: Int
)
