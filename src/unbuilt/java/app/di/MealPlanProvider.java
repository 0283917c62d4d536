/*
 * Creates the authenticated OkHttpClient from OkHttpModule with four interceptors: request
 * headers, base URL, retry, and logout on unauthorized responses. WorkoutPlanProvider builds a
 * client with only the first three, and UserProfileProvider one with just base URL and retry.
 */
package app.di;

import app.http.RequestHeaderInterceptor;
import app.network.interceptors.BaseUrlInterceptor;
import app.network.interceptors.LogoutOnUnauthorizedInterceptor;
import app.network.interceptors.RetryInterceptor;
import app.websocket.OkHttpClient;
import inject.ScreenTrackable;
import provision.ProvidedValues;

public abstract class MealPlanProvider implements ScreenTrackable {

    public static OkHttpClient provideMealPlan(
            RequestHeaderInterceptor requestHeaderInterceptor,
            BaseUrlInterceptor baseUrlInterceptor,
            RetryInterceptor retryInterceptor,
            LogoutOnUnauthorizedInterceptor logoutOnUnauthorizedInterceptor) {
        return (OkHttpClient) ProvidedValues.requireNonNull(OkHttpModule.instance.createAuthenticatedOkHttpClient(requestHeaderInterceptor,
                baseUrlInterceptor, retryInterceptor, logoutOnUnauthorizedInterceptor));
    }
}
