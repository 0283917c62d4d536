/*
 * Returns the secondary Retrofit that RetrofitProvider2 builds from the given route store,
 * OkHttpClient and Gson. ApiClientProvider asks for the primary one with the same three inputs.
 */
package app.di;

import app.core.RouteStore;
import app.websocket.OkHttpClient;
import com.google.gson.Gson;
import inject.ScreenTrackable;
import provision.ProvidedValues;
import retrofit2.Retrofit;

public abstract class RetrofitProvider implements ScreenTrackable {

    public static Retrofit provideRetrofit(
            RouteStore routeStore, OkHttpClient okHttpClient, Gson gson) {
        Retrofit retrofit = RetrofitProvider2.instance.getSecondaryRetrofit(routeStore, okHttpClient, gson);
        return (Retrofit) ProvidedValues.requireNonNull(retrofit);
    }
}
