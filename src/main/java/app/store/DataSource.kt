package app.store

import com.apollographql.apollo3.ApolloClient

/**
 * What the remote data sources take and hand to [StoreOperations]: the app's Apollo client under
 * the name their constructors use.
 */
typealias DataSource = ApolloClient
