/*
 * CallResult that code in this package can complete with either a failed Result carrying a
 * throwable or a successful Result whose value is null.
 */
package app.remote;

import com.spotify.protocol.types.a_2;

import client.CallResult;
import client.Result;

public class ResultCallback<R> extends CallResult<R> {

  public ResultCallback() {
    super(a_2.b);
  }

  final void notifyError(Throwable throwable) {
    deliverResult(Result.<R>error(throwable));
  }

  final void notifyEmpty() {
    deliverResult(Result.<R>success(null));
  }
}
