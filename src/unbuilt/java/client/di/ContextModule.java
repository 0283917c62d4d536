/*
 * Static provider that hands the context to RepositoryModule's provideLocalDataSource and returns
 * the result, through b_2.c, as a SignInGateway.
 */
package client.di;

import Q9.a_2;

import W8.b_2;

import android.content.Context;

import app.signin.SignInGateway;

public abstract class ContextModule implements a_2 {
    public static SignInGateway provideContextService(Context context) {
        return (SignInGateway) b_2.c(RepositoryModule.instance.provideLocalDataSource(context));
    }
}
