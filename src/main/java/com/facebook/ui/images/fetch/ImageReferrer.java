package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * Describes the source of an image as an app authority and the sequence of analytics tags
 * that requested the fetch.
 */
public class ImageReferrer {
  private final String authority;
  private final ImmutableList<AnalyticsTag> tags;

  public ImageReferrer(@Nonnull String authority, @Nonnull ImmutableList<AnalyticsTag> tags) {
    Preconditions.checkNotNull(tags);
    // At least one tag is required, so the URI from toUri always has a path.
    Preconditions.checkArgument(!tags.isEmpty());
    this.tags = tags;
    this.authority = Preconditions.checkNotNull(authority);
  }

  public final Uri toUri() {
    Uri.Builder uriBuilder = new Uri.Builder().scheme("fbapp").authority(authority);
    for (AnalyticsTag tag : tags) {
      uriBuilder.appendPath(tag.toString());
    }
    return uriBuilder.build();
  }
}
