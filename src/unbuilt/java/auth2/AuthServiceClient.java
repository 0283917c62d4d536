/*
 * Play services client for the auth service. It supplies the service descriptor and start action
 * that the base client uses to bind, an extras bundle for service requests, and a minimum services
 * version. requiresSignIn decides whether an account is needed. createServiceInterface turns the
 * bound IBinder into an AuthService.
 */
package auth2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import authapi.AuthApis;
import authapi.AuthOptions;

import com.google.android.gms.common.api.GoogleApiClient;

import gmsinternal.BaseServiceClient;
import gmsinternal.ClientConfig;

public final class AuthServiceClient extends BaseServiceClient {
    private final Bundle extras = new Bundle();

    public AuthServiceClient(Context context, Looper looper, ClientConfig clientConfig, AuthOptions authOptions,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 16, clientConfig, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final Bundle getServiceRequestExtras() {
        return this.extras;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean requiresSignIn() {
        ClientConfig clientConfig = getClientConfig();
        // Sign-in is required only when an account name is set and the config holds at least one
        // scope for the auth API. For example, an account with no auth-API scopes gives false.
        return !TextUtils.isEmpty(clientConfig.getAccountName()) && !clientConfig.getScopesFor(AuthApis.authApi).isEmpty();
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from the same process returns its local object, which is used directly. Any
        // other binder is wrapped in a proxy that makes calls across the process boundary.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
        if (localInterface instanceof AuthService) {
            return (AuthService) localInterface;
        }
        return new AuthServiceProxy(binder);
    }
}
