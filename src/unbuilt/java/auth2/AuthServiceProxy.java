/*
 * Binder proxy typed as AuthService, bound to the auth service's interface descriptor.
 */
package auth2;

import android.os.IBinder;

public final class AuthServiceProxy extends AbstractAuthServiceProxy implements AuthService {
    AuthServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.internal.IAuthService");
    }
}
