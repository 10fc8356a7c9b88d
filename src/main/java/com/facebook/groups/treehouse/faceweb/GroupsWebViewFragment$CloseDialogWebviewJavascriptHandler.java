/*
 * Lets the page's JavaScript close the popover of the single GroupsWebViewFragment this handler is
 * bound to.
 */
package com.facebook.groups.treehouse.faceweb;

import com.facebook.webview.FacebookWebView;
import com.facebook.webview.FacebookWebView$JavascriptHandler;

/** The page's "closeDialogWebview": the popover that shows the web view closes. */
class GroupsWebViewFragment$CloseDialogWebviewJavascriptHandler implements FacebookWebView$JavascriptHandler {
  private final GroupsWebViewFragment fragment;

  GroupsWebViewFragment$CloseDialogWebviewJavascriptHandler(GroupsWebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handle(FacebookWebView webView, String arguments) {
    // The call is dropped once the fragment is no longer added to its activity.
    if (fragment.isAdded()) {
      fragment.closePopover();
    }
  }
}
