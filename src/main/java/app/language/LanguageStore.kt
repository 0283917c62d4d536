/*
 * Exposes the user's locale as a flow of AppLanguage, built from the locale query through
 * cacheFirstFlow in the injected coroutine scope.
 */
package app.language

import app.language.LocaleMapper.toLanguage
import app.locale2.LocaleQuery
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import language.AppLanguage
import javax.inject.Inject
import app.fit.sync.cacheFirstFlow
import app.fit.sync.rethrowErrors

class LanguageStore @Inject constructor(
    private val apolloClient: ApolloClient,
    private val scope: CoroutineScope
) {

    /**
     * The flow is built once, when the store is constructed; mapNotNull drops responses that lack
     * data, user or locale, so collectors only receive resolved languages.
     */
    val languageFlow: Flow<AppLanguage> = apolloClient.query(LocaleQuery())
        .cacheFirstFlow(scope)
        .mapNotNull { it.data?.me?.locale?.toLanguage() }
        .rethrowErrors()

}
