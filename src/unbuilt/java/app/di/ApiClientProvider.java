/*
 * Returns the primary Retrofit that RetrofitProvider2 builds from the given route store,
 * OkHttpClient and Gson. RetrofitProvider asks the same object for the secondary one with the same
 * inputs.
 */
package app.di;

import app.core.RouteStore;
import app.websocket.OkHttpClient;
import com.google.gson.Gson;
import inject.ScreenTrackable;
import provision.ProvidedValues;
import retrofit2.Retrofit;

public abstract class ApiClientProvider implements ScreenTrackable {

    public static Retrofit provideApiClient(RouteStore routeStore, OkHttpClient okHttpClient, Gson gson) {
        RetrofitProvider2 params = RetrofitProvider2.instance;
        Retrofit retrofit = params.getPrimaryRetrofit(routeStore, okHttpClient, gson);
        return (Retrofit) ProvidedValues.requireNonNull(retrofit);
    }
}
