/*
 * Static helpers with no state; the private constructor keeps the class from being instantiated.
 */
package com.facebook.api.feed.util;

import android.content.Context;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLSponsoredData;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Small helpers the feed code shares: the sponsored label, and swapping an item in a list of
 * models.
 */
public final class FeedUtils {
  private FeedUtils() {
  }

  /** The "Sponsored" label for an ad; null when the story carries no sponsored data. */
  @Nullable
  public static String getSponsoredLabel(
      Context context, @Nullable GraphQLSponsoredData sponsoredData) {
    // The label depends only on whether sponsored data is present, never on what it contains.
    return sponsoredData == null ? null : context.getString(R.string.feed_sponsored);
  }

  /**
   * The list with each item equal to oldItem replaced by newItem; the other items keep their
   * places. A null list gives an empty one.
   */
  public static <T> ImmutableList<T> replaceItem(@Nullable List<T> items, T newItem, T oldItem) {
    ImmutableList.Builder<T> builder = ImmutableList.builder();
    if (items != null) {
      for (T item : items) {
        // Objects.equal compares with equals and counts two nulls as equal. Example: [a, b, a]
        // with oldItem a and newItem c gives [c, b, c]. The ImmutableList builder throws
        // NullPointerException on a null element, so the result must hold no nulls.
        builder.add(Objects.equal(item, oldItem) ? newItem : item);
      }
    }
    return builder.build();
  }
}
