/*
 * A WebView client for the licenses activity that serves one URL from the activity's license
 * stream and hides the empty view when a page finishes loading.
 */
package com.facebook.groups.treehouse.license;

import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.widget.text.BetterTextView;

/**
 * Answers the licenses URL with the bundled licenses page, and hides the loading text once a page
 * has loaded.
 */
class TreehouseLicenseActivity$2 extends WebViewClient {
  private final TreehouseLicenseActivity activity;
  private final BetterTextView emptyView;

  TreehouseLicenseActivity$2(TreehouseLicenseActivity activity, BetterTextView emptyView) {
    this.activity = activity;
    this.emptyView = emptyView;
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    // Only an exact match with LICENSES_URL is answered locally, as UTF-8 HTML. Every other URL
    // takes the default WebView path.
    if (TreehouseLicenseActivity.LICENSES_URL.equals(url)) {
      return new WebResourceResponse("text/html", "utf-8", activity.openLicenseStream());
    }
    return super.shouldInterceptRequest(view, url);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    // This runs for any finished page, not only the licenses one.
    emptyView.setVisibility(View.GONE);
  }
}
