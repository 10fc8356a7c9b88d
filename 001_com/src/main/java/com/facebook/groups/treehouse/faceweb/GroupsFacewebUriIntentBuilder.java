package com.facebook.groups.treehouse.faceweb;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.uri.UriIntentBuilder;

import javax.annotation.Nullable;

/**
 * Turns a groups-faceweb link ("fb://groups-faceweb/f?href=...", as GroupsUriIntentMapper makes
 * them) back into a view intent for the page it wraps, so a native handler gets the first try.
 */
public class GroupsFacewebUriIntentBuilder extends UriIntentBuilder {
  static final String GROUPS_FACEWEB_PATH = "fb://groups-faceweb/f";

  public static GroupsFacewebUriIntentBuilder createInstance() {
    return new GroupsFacewebUriIntentBuilder();
  }

  /** Null for any other link, or one with no href. */
  @Override
  @Nullable
  public final Intent buildIntent(Context context, String url) {
    if (url == null || !url.startsWith(GROUPS_FACEWEB_PATH)) {
      return null;
    }
    String href = Uri.parse(url).getQueryParameter("href");
    return href == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(href));
  }
}
