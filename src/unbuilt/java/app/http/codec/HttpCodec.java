/*
 * Declares the operations for one HTTP request and response over a Connection. These cover sending
 * request headers and a body, completing the request, reading response headers, the content length
 * and a body source, and cancelling the exchange.
 */
package app.http.codec;

import connection.Connection;
import file.ByteSource;
import file.MediaItem;
import app.websocket.HttpRequest;
import app.websocket.HttpResponse;

public interface HttpCodec {

  Connection getConnection();

  MediaItem openRequestBody(HttpRequest request, long contentLength);

  void writeRequestHeaders(HttpRequest request);

  void finishRequest();

  void flushRequest();

  HttpResponse.Builder readResponseHeaders(boolean expectContinueHeaders);

  long reportedContentLength(HttpResponse response);

  ByteSource openResponseBodySource(HttpResponse response);

  void cancel();
}
