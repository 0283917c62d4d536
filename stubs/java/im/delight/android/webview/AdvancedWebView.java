// Stand-in for AdvancedWebView (im.delight.android:webview, served only by JitPack): the view class the
// layouts and bindings name, as the plain WebView the library's view extends, with the library's
// listener registration and activity-result entry point. The stand-in starts no file chooser, so it
// has no result to take back, and the listener is kept for the caller (the page events reach the
// WebViewClient the caller sets).
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
  public interface Listener {
    void onPageStarted(String url, Bitmap favicon);

    void onPageFinished(String url);

    void onPageError(int errorCode, String description, String failingUrl);

    void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
        String contentDisposition, String userAgent);

    void onExternalPageRequest(String url);
  }

  private Listener listener;

  public AdvancedWebView(Context context) {
    super(context);
  }

  public AdvancedWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The activity is ignored here; the library keeps it to start its file chooser and reports page
   * events to the listener through its own WebViewClient.
   */
  public void setListener(Activity activity, Listener listener) {
    this.listener = listener;
  }

  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
  }
}
