/*
 * Returns three built-in fasting articles. Each article pairs a title and a button label with a
 * page URL built from the shared base URL and a numeric analytics id.
 */
package fasting.articles

import language.AppLanguage
import app.core.Routes
import javax.inject.Inject

class FastingArticleProvider @Inject constructor() {
    fun getArticles(lang: AppLanguage): List<ValtaRiaCounterArticle> {
        // A new list is built on each call.
        return listOf(
            ValtaRiaCounterArticle(
                title = "Is Intermittent Fasting for me?",
                buttonText = "Read the contraindications >",
                endpoint = "${Routes.INSTANCE.baseUrl}/183_intermittent-fasting-is-for-me",
                analyticsId = 183
            ),
            ValtaRiaCounterArticle(
                title = "When is Intermittent Fasting worth it?",
                buttonText = "Learn about the benefits >",
                endpoint = "${Routes.INSTANCE.baseUrl}/182_is-intermittent-fasting-worth-a-try",
                analyticsId = 182
            ),
            ValtaRiaCounterArticle(
                title = "How to exercise during Intermittent Fasting?",
                buttonText = "Read about how to plan meals and when to be active >",
                endpoint = "${Routes.INSTANCE.baseUrl}/185_exercise-during-intermittent-fasting",
                analyticsId = 185
            )
        )
    }
}
