/*
 * Implements ImagesApi by storing a RemoteClient and defines no methods beyond its constructor.
 */
package app.remote;

import api.ImagesApi;
import client.RemoteClient;

public class ImageApiImpl implements ImagesApi {

    private final RemoteClient connection;

    public ImageApiImpl(RemoteClient connection) {
        this.connection = connection;
    }
}
