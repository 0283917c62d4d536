/*
 * Creates a RemoteServiceConnection for a context, connection parameters and client id by passing
 * them to RemoteServiceConnection.create.
 */
package app.remote;

import android.content.Context;

import com.spotify.android.appremote.api.ConnectionParams;

public class ConnectionFactory {

  public RemoteServiceConnection connect(Context context, ConnectionParams connectionParams, String clientId) {
    return RemoteServiceConnection.create(context, connectionParams, clientId);
  }
}
