package com.facebook.webview;

/** What a page's call of a named handler (FacebookWebView.registerJavascriptHandler) runs. */
public interface FacebookWebView$JavascriptHandler {
  /** Runs on the UI thread; arguments is what the page passed, or null. */
  void handle(FacebookWebView webView, String arguments);
}
