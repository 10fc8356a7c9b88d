/*
 * Each method receives a URL the page loads and returns true to claim it as that kind of request.
 */
package com.facebook.groups.treehouse.faceweb;

/**
 * Tells GroupsWebViewFragment which URLs a page loads to close the web view's popover, or to go
 * back one screen in it.
 */
public interface OnGroupsWebViewRequestListener {
  boolean isCloseRequest(String url);

  boolean isBackRequest(String url);
}
