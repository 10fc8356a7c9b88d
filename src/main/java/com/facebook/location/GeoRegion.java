/*
 * A named region tied to a page id, plus a helper that turns a list of regions into the implicit
 * location for a post.
 */
package com.facebook.location;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * A region the device is in (a neighbourhood, a city, ...): its name and the page that stands
 * for it. Nearby regions come from the most specific to the widest.
 */
public class GeoRegion {
  public final String name;
  public final long pageId;

  public GeoRegion(String name, long pageId) {
    this.name = name;
    this.pageId = pageId;
  }

  /**
   * The implicit location a post is tagged with: the most specific of the regions; null when
   * there is none.
   */
  @Nullable
  public static GeoRegion$ImplicitLocation fromList(@Nullable ImmutableList<GeoRegion> regions) {
    // A null list and an empty list both give null, so callers must handle a missing implicit
    // location.
    if (regions == null || regions.isEmpty()) {
      return null;
    }
    // Index 0 is taken as the most specific region, so the result depends on the caller keeping
    // the list in that order; the name becomes the label.
    GeoRegion region = regions.get(0);
    return new GeoRegion$ImplicitLocation(region.name, region.pageId);
  }
}
