/*
 * Menu click handler that rebuilds profileUrl with skip_popup=1 added after any query it already
 * has, and passes a VIEW intent for it to the delegate's onNewIntent. For example, a url ending in
 * ?a=b becomes one ending in ?a=b&skip_popup=1. Returning true consumes the click.
 */
package com.facebook.groups.treehouse.chrome;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

/**
 * "View timeline" on a profile link: opens the profile itself. The link is marked "skip_popup"
 * so that it is routed on instead of showing this menu again.
 */
class GroupsChromeActivityDelegate$9 implements MenuItem.OnMenuItemClickListener {
  final GroupsChromeActivityDelegate delegate;
  final String profileUrl;

  GroupsChromeActivityDelegate$9(GroupsChromeActivityDelegate delegate, String profileUrl) {
    this.delegate = delegate;
    this.profileUrl = profileUrl;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    Uri uri = Uri.parse(this.profileUrl).buildUpon().appendQueryParameter("skip_popup", "1").build();
    this.delegate.onNewIntent(new Intent(Intent.ACTION_VIEW, uri));
    return true;
  }
}
