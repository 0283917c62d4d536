/*
 * Combines Android's ServiceConnection with Connector and adds a setter for a ConnectionCallback
 * listener.
 */
package app.remote;

import android.content.ServiceConnection;

import client.ConnectionCallback;
import client.Connector;

public interface ConnectionListener
  extends ServiceConnection, Connector {

  void setListener(ConnectionCallback listener);
}
