package app.deeplink2;

import time.DefaultClock;

import android.net.Uri;

import androidx.annotation.Nullable;

import linkdata.LinkDecoder;
import linkdata.LinkPayload;

public class DynamicLink {
  private final LinkPayload payload;
  private final LinkDecoder decoder;

  public DynamicLink(LinkPayload payload) {
    // A null payload gives an empty link whose getUri returns null.
    if (payload == null) {
      this.payload = null;
      this.decoder = null;
      return;
    }
    // A zero timestamp counts as unset and is stamped with the current time, mutating the caller's
    // payload.
    if (payload.getTimestamp() == 0) {
      payload.setTimestamp(DefaultClock.getInstance().currentTimeMillis());
    }
    this.payload = payload;
    this.decoder = new LinkDecoder(payload);
  }

  /**
   * Returns the Uri embedded in the Dynamic Link.
   *
   * @return Uri containing the deep link from the Dynamic Link.
   */
  @Nullable
  public Uri getUri() {
    if (payload == null) {
      return null;
    }
    // Null when the payload carries no deep link string.
    String uriString = payload.getDeepLink();
    if (uriString != null) {
      return Uri.parse(uriString);
    }
    return null;
  }
}
