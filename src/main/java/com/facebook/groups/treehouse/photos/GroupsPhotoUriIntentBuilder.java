/*
 * Declares no constructor, fields or overrides, so buildIntent and every other method behave
 * exactly as UriIntentBuilder's do, with no mappings added here.
 */
package com.facebook.groups.treehouse.photos;

import com.facebook.common.uri.UriIntentBuilder;

/**
 * Stand-in for the URI builder for group photo links, as the screen it would open is not part of
 * this program. It maps nothing: FBLinks has the photo paths ("photo/{id}", "photo/{id}/{set}"),
 * but this app has no screen a link can open for them (no photo activity, and no photo fragment
 * type for the groups chrome); group photos open in the media gallery from the story or album that
 * shows them. So buildIntent finds no mapping and returns null, and the link falls to the next
 * builder.
 */
public class GroupsPhotoUriIntentBuilder extends UriIntentBuilder {

  /**
   * Returns a new builder on every call; no instance is shared between callers.
   */
  public static GroupsPhotoUriIntentBuilder createInstance() {
    return new GroupsPhotoUriIntentBuilder();
  }
}
