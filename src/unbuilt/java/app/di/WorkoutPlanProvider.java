/*
 * Creates an OkHttpClient through OkHttpModule.createOkHttpClient with header, base URL and retry
 * interceptors. It lacks the logout-on-unauthorized interceptor that MealPlanProvider's
 * authenticated client adds, and has one more interceptor than UserProfileProvider's basic client.
 */
package app.di;

import app.http.RequestHeaderInterceptor;
import app.network.interceptors.BaseUrlInterceptor;
import app.network.interceptors.RetryInterceptor;
import app.websocket.OkHttpClient;
import inject.ScreenTrackable;
import provision.ProvidedValues;

public abstract class WorkoutPlanProvider implements ScreenTrackable {

    public static OkHttpClient provideWorkoutPlan(
            RequestHeaderInterceptor requestHeaderInterceptor,
            BaseUrlInterceptor baseUrlInterceptor,
            RetryInterceptor retryInterceptor) {
        return (OkHttpClient) ProvidedValues.requireNonNull(OkHttpModule.instance.createOkHttpClient(requestHeaderInterceptor, baseUrlInterceptor, retryInterceptor));
    }
}
