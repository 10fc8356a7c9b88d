/*
 * A page calls into the app through the bridge object. Each call hops to the main thread, and
 * there handleJavascriptCall looks up a handler registered by name. Handlers should be registered
 * on the main thread too, since the map is an unsynchronized HashMap. setSessionCookies is static
 * and works on the process-wide CookieManager, not on one view.
 */
package com.facebook.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.facebook.auth.credentials.SessionCookie;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's web view: pages call the app's handlers by name through the "fbNativeBridge"
 * JavaScript object (fbNativeBridge.call(name, arguments)), and the user's web session cookies can
 * be given to it.
 */
public class FacebookWebView extends WebView {
  /**
   * Read and written only on the main thread: calls from JavaScript reach it solely through
   * uiHandler.
   */
  private final Map<String, FacebookWebView$JavascriptHandler> javascriptHandlers =
      new HashMap<String, FacebookWebView$JavascriptHandler>();
  private final Handler uiHandler = new Handler(Looper.getMainLooper());

  public FacebookWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // JavaScript must be enabled or pages cannot reach the bridge at all.
    getSettings().setJavaScriptEnabled(true);
    // WebView runs bridge methods on its own background thread, so call only posts the work to the
    // main looper.
    addJavascriptInterface(new Object() {
      // Without this annotation, WebView does not expose the method to pages on newer Android
      // versions.
      @JavascriptInterface
      public void call(final String name, final String arguments) {
        uiHandler.post(new Runnable() {
          @Override
          public void run() {
            handleJavascriptCall(name, arguments);
          }
        });
      }
    }, "fbNativeBridge");
  }

  public final void registerJavascriptHandler(String name, FacebookWebView$JavascriptHandler handler) {
    // A second registration under the same name replaces the first.
    javascriptHandlers.put(name, handler);
  }

  /** Runs the handler registered under the name; a name with none is ignored. */
  final void handleJavascriptCall(String name, String arguments) {
    FacebookWebView$JavascriptHandler handler = javascriptHandlers.get(name);
    if (handler != null) {
      handler.handle(this, arguments);
    }
  }

  public final void setFileChooserChromeClient(FacebookWebChromeClient chromeClient) {
    // A WebView holds one WebChromeClient, so this replaces any client set before.
    setWebChromeClient(chromeClient);
  }

  /** Puts the session cookies in the web views' cookie store for the domain. */
  public static void setSessionCookies(Context context, String domain, List<SessionCookie> cookies) {
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptCookie(true);
    for (SessionCookie cookie : cookies) {
      // Cookies are set in list order; a later cookie with the same name and path overwrites an
      // earlier one.
      cookieManager.setCookie(domain, cookie.toString());
    }
    // Writes the cookie store to persistent storage now instead of waiting for a later automatic
    // sync.
    cookieManager.flush();
  }
}
