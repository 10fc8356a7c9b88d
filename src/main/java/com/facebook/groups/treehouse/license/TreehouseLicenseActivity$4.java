/*
 * A future callback for reading the license text, holding the WebView and the empty view that the
 * result updates.
 */
package com.facebook.groups.treehouse.license;

import android.view.View;
import android.webkit.WebView;

import com.facebook.debug.log.BLog;
import com.facebook.widget.text.BetterTextView;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Shows the licenses text in the WebView and hides the loading text; a failed read is logged and
 * the loading text stays.
 */
class TreehouseLicenseActivity$4 implements FutureCallback<String> {
  private final WebView webView;
  private final BetterTextView emptyView;

  TreehouseLicenseActivity$4(TreehouseLicenseActivity activity, WebView webView, BetterTextView emptyView) {
    this.webView = webView;
    this.emptyView = emptyView;
  }

  @Override
  public void onSuccess(String licenses) {
    // With a null base URL the string itself is the page, typed as UTF-8 HTML.
    webView.loadDataWithBaseURL(null, licenses, "text/html", "utf-8", null);
    emptyView.setVisibility(View.GONE);
  }

  @Override
  public void onFailure(Throwable t) {
    // Only a log entry results, and the views are left as they were.
    BLog.error(TreehouseLicenseActivity.class, "Could not read the licenses", t);
  }
}
