/*
 * Handles the page's request for one GroupsWebViewFragment. The fragment manager's back stack
 * decides whether the popover closes or the fragment goes back.
 */
package com.facebook.groups.treehouse.faceweb;

import com.facebook.webview.FacebookWebView;
import com.facebook.webview.FacebookWebView$JavascriptHandler;

/**
 * The page's "dismissModalDialog": the web view's screen goes, as the header's back does: back one
 * screen, or the popover closes when this is its only screen.
 */
class GroupsWebViewFragment$ModalDialogJavascriptHandler implements FacebookWebView$JavascriptHandler {
  private final GroupsWebViewFragment fragment;

  GroupsWebViewFragment$ModalDialogJavascriptHandler(GroupsWebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handle(FacebookWebView webView, String arguments) {
    if (!fragment.isAdded()) {
      return;
    }
    // With zero or one back stack entries there is no earlier screen to go back to. A count of 3,
    // for example, leads to goBack.
    if (fragment.getFragmentManager().getBackStackEntryCount() <= 1) {
      fragment.closePopover();
    } else {
      fragment.goBack();
    }
  }
}
