/*
 * Builds an ApolloClient through GraphqlClientModule.provideApolloClient from the HTTP client,
 * cache details, route store, account, version, brand and language inputs. UseCaseProvider takes
 * the same seven inputs but calls provideGraphqlClient instead.
 */
package app.di;

import account.AccountManager;
import app.core.RouteStore;
import app.store.HttpCacheDetails;
import app.websocket.OkHttpClient;
import apollo.VersionProvider;
import graphql.ApolloClient;
import inject.ScreenTrackable;
import provision.ProvidedValues;
import runtimeconfig.GetBrandUseCase;
import runtimeconfig.GetLanguageUseCase;

public abstract class InteractorProvider implements ScreenTrackable {

    public static ApolloClient provideInteractor(
            OkHttpClient okHttpClient,
            HttpCacheDetails httpCacheDetails,
            RouteStore routeStore,
            AccountManager accountManager,
            VersionProvider versionProvider,
            GetBrandUseCase getBrandUseCase,
            GetLanguageUseCase getLanguageUseCase) {
        // All seven inputs are forwarded unchanged and in declaration order; this provider adds no
        // settings of its own, so any change to the module's parameters must be mirrored here.
        ApolloClient client = GraphqlClientModule.instance.provideApolloClient(
                okHttpClient,
                httpCacheDetails,
                routeStore,
                accountManager,
                versionProvider,
                getBrandUseCase,
                getLanguageUseCase
        );
        return (ApolloClient) ProvidedValues.requireNonNull(client);
    }
}
