/*
 * Base for Binder proxies. It stores the remote IBinder and an interface descriptor string, and
 * returns the binder from asBinder as IInterface requires.
 */
package auth2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AbstractAuthServiceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected AbstractAuthServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
