/*
 * Creates OkHttpModule's basic OkHttpClient with only the base URL and retry interceptors. Unlike
 * the MealPlan and WorkoutPlan clients, it gets no request-header interceptor.
 */
package app.di;

import app.network.interceptors.BaseUrlInterceptor;
import app.network.interceptors.RetryInterceptor;
import app.websocket.OkHttpClient;
import inject.ScreenTrackable;
import provision.ProvidedValues;

public abstract class UserProfileProvider implements ScreenTrackable {

    public static OkHttpClient provideUserProfile(BaseUrlInterceptor baseUrlInterceptor, RetryInterceptor retryInterceptor) {
        OkHttpClient client = OkHttpModule.instance.createBasicOkHttpClient(baseUrlInterceptor, retryInterceptor);
        return (OkHttpClient) ProvidedValues.requireNonNull(client);
    }
}
