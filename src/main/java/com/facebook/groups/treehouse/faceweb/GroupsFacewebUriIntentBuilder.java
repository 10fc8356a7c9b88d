/*
 * Maps groups-faceweb links to an intent for GroupsChromeActivity with the faceweb fragment type.
 * The constructor registers the link pattern. buildIntent lets the base class match a link, then
 * sets the intent's data from the captured href extra.
 */
package com.facebook.groups.treehouse.faceweb;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;

import javax.annotation.Nullable;

/**
 * Opens a groups-faceweb link ("fb://groups-faceweb/f?href=...", as GroupsUriIntentMapper makes
 * them) in the groups chrome, whose faceweb fragment (GroupsWebViewFragment) shows the page it
 * wraps; the intent's data is that page.
 */
public class GroupsFacewebUriIntentBuilder extends UriIntentBuilder {
  static final String GROUPS_FACEWEB_PATH = "fb://groups-faceweb/f";

  public GroupsFacewebUriIntentBuilder() {
    // The base class captures the {href} placeholder, and buildIntent below reads it back as the
    // "href" string extra.
    registerUriMapping(GROUPS_FACEWEB_PATH + "?href={href}", GroupsChromeActivity.class,
        FragmentConstants.facewebFragmentType);
  }

  public static GroupsFacewebUriIntentBuilder createInstance() {
    return new GroupsFacewebUriIntentBuilder();
  }

  /** Null for any other link, or one with no href. */
  @Override
  @Nullable
  public final Intent buildIntent(Context context, String url) {
    Intent intent = super.buildIntent(context, url);
    return intent == null ? null : intent.setData(Uri.parse(intent.getStringExtra("href")));
  }
}
