/*
 * Implements UserApi by subscribing to UserStatus updates through the RemoteClient with the
 * "com.spotify.status" capability and returning the client's request directly.
 */
package app.remote;

import com.spotify.protocol.types.UserStatus;

import api.UserApi;
import client.BaseRequest;
import client.RemoteClient;

public class UserApiImpl implements UserApi {

    private final RemoteClient connection;

    public UserApiImpl(RemoteClient connection) {
        this.connection = connection;
    }

    @Override
    public BaseRequest<UserStatus> subscribeToUserStatus() {
        return connection.subscribe("com.spotify.status", UserStatus.class);
    }
}
