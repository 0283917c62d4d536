/*
 * Wraps a RemoteClient and runs the registered connection checks before each subscribe, call and
 * resubscribe. When a check reports that it is not connected, its error is delivered on a result
 * built here, and the request is not forwarded to the wrapped client. disconnect is forwarded
 * without running any checks. Checks are consulted in the order addCheck added them, and the first
 * failing one decides the error.
 */
package app.remote;

import com.spotify.protocol.types.a_2;

import java.util.ArrayList;
import java.util.List;

import client.BaseRequest;
import client.CallResult;
import client.Checks;
import client.RemoteClient;

public class ConnectionGuard implements RemoteClient {

    private final RemoteClient connector;

    /**
     * With no checks registered, every request passes straight through to the wrapped client.
     */
    private final List<ConnectionCheck> checks = new ArrayList<>(0);

    public ConnectionGuard(RemoteClient connector) {
        this.connector = Checks.checkNotNull(connector);
    }

    @Override
    public <T> BaseRequest<T> subscribe(String capability, Class<T> resultType) {
        Throwable throwable = checkError();
        if (throwable != null) {
            // The failed request is still returned, already holding the error, so callers handle
            // it like any other result.
            BaseRequest<T> r = new BaseRequest<>(a_2.b, this);
            r.deliverError(throwable);
            return r;
        }

        return connector.subscribe(capability, resultType);
    }

    @Override
    public <R, T> CallResult<R> call(String capability, T params, Class<R> resultType) {
        Throwable throwable = checkError();
        if (throwable != null) {
            CallResult<R> r = new CallResult<R>(a_2.b);
            r.deliverError(throwable);
            return r;
        }

        return connector.call(capability, params, resultType);
    }

    @Override
    public <R> CallResult<R> call(String capability, Class<R> resultType) {
        Throwable throwable = checkError();
        if (throwable != null) {
            CallResult<R> r = new CallResult<R>(a_2.b);
            r.deliverError(throwable);
            return r;
        }

        return connector.call(capability, resultType);
    }

    @Override
    public void resubscribe(BaseRequest r) {
        Throwable throwable = checkError();
        if (throwable != null) {
            // The caller's own request receives the error, and nothing is sent to the wrapped
            // client.
            r.deliverError(throwable);
        } else {
            connector.resubscribe(r);
        }
    }

    @Override
    public void disconnect() {
        connector.disconnect();
    }

    public void addCheck(ConnectionCheck check) {
        checks.add(Checks.checkNotNull(check));
    }

    // Returns the error of the first failing check, or null when all pass.
    Throwable checkError() {
        for (ConnectionCheck check : checks) {
            if (!check.isConnected()) {
                return check.getError();
            }
        }
        return null;
    }

    public interface ConnectionCheck {

        Throwable getError();

        boolean isConnected();
    }
}
