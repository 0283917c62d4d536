/*
 * Implements ContentApi by storing a RemoteClient and defines no methods beyond its constructor.
 */
package app.remote;

import api.ContentApi;
import client.RemoteClient;

public class ContentApiImpl implements ContentApi {

    private final RemoteClient connection;

    public ContentApiImpl(RemoteClient connection) {
        this.connection = connection;
    }
}
