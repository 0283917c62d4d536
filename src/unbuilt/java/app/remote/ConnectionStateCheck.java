/*
 * Connection check that reports connected exactly when the given RemoteConnection does. Its error
 * is a new SpotifyDisconnectedException created on each call.
 */
package app.remote;

import com.spotify.android.appremote.api.error.SpotifyDisconnectedException;

import api.RemoteConnection;

public class ConnectionStateCheck implements ConnectionGuard.ConnectionCheck {

  private final RemoteConnection connection;

  public ConnectionStateCheck(RemoteConnection connection) {
    this.connection = connection;
  }

  @Override
  public Throwable getError() {
    return new SpotifyDisconnectedException();
  }

  @Override
  public boolean isConnected() {
    return connection.isConnected();
  }
}
