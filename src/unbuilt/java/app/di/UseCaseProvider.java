/*
 * Builds an ApolloClient through GraphqlClientModule.provideGraphqlClient. InteractorProvider
 * passes the same seven inputs to provideApolloClient instead, and that choice of module method is
 * the only difference between the two.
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

public abstract class UseCaseProvider implements ScreenTrackable {

    public static ApolloClient provideUseCase(
            OkHttpClient okHttpClient,
            HttpCacheDetails httpCacheDetails,
            RouteStore routeStore,
            AccountManager accountManager,
            VersionProvider versionProvider,
            GetBrandUseCase getBrandUseCase,
            GetLanguageUseCase getLanguageUseCase) {
        // Every argument is forwarded unchanged and in declaration order, so any change to the
        // module method's parameter list must be mirrored here.
        ApolloClient client = GraphqlClientModule.instance.provideGraphqlClient(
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
