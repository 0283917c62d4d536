/*
 * Implements ProtocolApi around a RemoteClient that is passed through Checks.checkNotNull at
 * construction.
 */
package app.remote;

import api.ProtocolApi;
import client.Checks;
import client.RemoteClient;

public class ProtocolApiImpl implements ProtocolApi {

    private final RemoteClient connection;

    public ProtocolApiImpl(RemoteClient connection) {
        this.connection = Checks.checkNotNull(connection);
    }
}
