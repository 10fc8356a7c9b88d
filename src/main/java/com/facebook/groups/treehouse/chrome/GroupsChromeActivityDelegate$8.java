/*
 * Menu click handler that fills profileId into the FBLinks.messagingComposePath format and passes
 * a VIEW intent for the result to the delegate's onNewIntent, so the link goes through the
 * delegate instead of a new activity start; returning true marks the click consumed.
 */
package com.facebook.groups.treehouse.chrome;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.facebook.common.fblinks.FBLinks;

/**
 * "Send message" on a profile link: opens a new message to that profile.
 */
class GroupsChromeActivityDelegate$8 implements MenuItem.OnMenuItemClickListener {
  final GroupsChromeActivityDelegate delegate;
  final String profileId;

  GroupsChromeActivityDelegate$8(GroupsChromeActivityDelegate delegate, String profileId) {
    this.delegate = delegate;
    this.profileId = profileId;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    String link = String.format(FBLinks.messagingComposePath, this.profileId);
    this.delegate.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    return true;
  }
}
