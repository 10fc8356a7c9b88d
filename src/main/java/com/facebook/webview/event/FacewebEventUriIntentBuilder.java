/*
 * The constructor registers the event link pattern against GroupsChromeActivity. buildIntent lets
 * the parent match a link, then replaces the intent's data with a faceweb link to the event page.
 * getInstance hands out a single lazily built instance.
 */
package com.facebook.webview.event;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens an event link (fb://event/{id}, as FBLinks.eventPath makes them) on the event's faceweb
 * page: the app's chrome gets the faceweb link of the mobile event page as its data.
 */
@Singleton
public class FacewebEventUriIntentBuilder extends UriIntentBuilder {
  /**
   * The placeholder name in the registered pattern; the matched id comes back as the intent extra
   * under this same key.
   */
  private static final String EVENT_ID = "event_id";

  private static volatile FacewebEventUriIntentBuilder instance;

  @Inject
  public FacewebEventUriIntentBuilder() {
    registerUriMapping(
        StringLocaleUtil.format(FBLinks.buildLink("event/{#%s}"), EVENT_ID),
        GroupsChromeActivity.class);
  }

  @Nullable
  @Override
  public Intent buildIntent(Context context, String uri) {
    Intent intent = super.buildIntent(context, uri);
    // The parent returns null for a link that matches no mapping, and that null is passed through
    // unchanged.
    if (intent != null) {
      // For event id 123, eventPage is "/events/123", which Uri.encode turns into
      // "%2Fevents%2F123" before it is put into facewebHrefFormatPath.
      String eventPage = "/events/" + intent.getStringExtra(EVENT_ID);
      intent.setData(Uri.parse(
          StringLocaleUtil.format(FBLinks.facewebHrefFormatPath, Uri.encode(eventPage))));
    }
    return intent;
  }

  /**
   * Double-checked locking: the volatile field lets threads skip the lock once the instance
   * exists, and the second check stops two threads from both building one.
   */
  public static FacewebEventUriIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FacewebEventUriIntentBuilder.class) {
        if (instance == null) {
          instance = new FacewebEventUriIntentBuilder();
        }
      }
    }
    return instance;
  }
}
