/*
 * Queries the user's locale with a network-only fetch policy, so the normalized cache is not read,
 * then maps it to an AppLanguage; a null from executeCatching or any missing field along the chain
 * yields null.
 */
package app.language

import app.language.LocaleMapper.toLanguage
import app.locale2.LocaleQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import network.executeCatching
import javax.inject.Inject

class LanguageFetcher @Inject constructor(private val apolloClient: ApolloClient) {

    suspend fun fetchLanguage() =
        apolloClient
            .query(LocaleQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .executeCatching()
            ?.data
            ?.me
            ?.locale
            ?.toLanguage()

}
