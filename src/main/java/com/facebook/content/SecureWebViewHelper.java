/*
 * Guards WebView loading by url scheme, and shares one stateless helper through a lazily created
 * singleton.
 */
package com.facebook.content;

import android.net.Uri;
import android.webkit.WebView;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads only web pages into a web view: an http or https url is loaded, any other scheme (e.g.
 * javascript: or file:) is refused.
 */
@Singleton
public class SecureWebViewHelper {
  private static volatile SecureWebViewHelper instance;

  @Inject
  public SecureWebViewHelper() {
  }

  public final boolean loadUrl(WebView webView, String url) {
    // A null url, or one with no scheme such as a bare path, gives a null scheme and is refused.
    String scheme = url == null ? null : Uri.parse(url).getScheme();
    // Matching ignores case, so HTTPS urls load; the return value tells whether loadUrl was
    // called.
    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
      return false;
    }
    webView.loadUrl(url);
    return true;
  }

  public static SecureWebViewHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SecureWebViewHelper.class) {
        if (instance == null && injector != null) {
          instance = new SecureWebViewHelper();
        }
      }
    }
    return instance;
  }
}
