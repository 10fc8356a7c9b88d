/*
 * Static helpers that turn video data into display values: a seconds count into a clock-style
 * timestamp, an attachment into a title or actor name, and view or play counts into text or an
 * int. The methods share no state, and most of them return null when there is nothing to show.
 */
package com.facebook.video.util;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.resources.ResourceUtils;
import com.google.common.base.Strings;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class VideoPlayerUtils {
  /**
   * Given a duration in seconds, return a formatted string to show the timestamp.
   */
  public static String formatDuration(int duration) {
    if (duration <= 0) {
      return null;
    }

    // Example: 3725 gives hours 1, minutes 125 / 60 = 2 and seconds 5, so "1:02:05"; 65 gives
    // "1:05", because minutes are not padded when there are no hours.
    int hours = duration / 3600;
    int minutes = (duration % 3600) / 60;
    int seconds = duration % 60;

    if (hours > 0) {
      return StringLocaleUtil.format("%d:%02d:%02d", hours, minutes, seconds);
    }

    return StringLocaleUtil.format("%d:%02d", minutes, seconds);
  }

  public static String getAttachmentTitle(GraphQLStoryAttachment attachment) {
    // First, check title
    String title = attachment.getTitleOrEmpty();
    if (!Strings.isNullOrEmpty(title)) return title;

    // Then, text description
    String text = (attachment.getDescription() == null) ? null : attachment.getDescription().toString();
    if (!Strings.isNullOrEmpty(text)) return text;

    // Next, the target's message text
    if (attachment.getTarget() != null && attachment.getTarget().getMessage() != null) {
      text = attachment.getTarget().getMessage().getText();
      if (!Strings.isNullOrEmpty(text)) return text;
    }

    return null;
  }

  public static String getPrimaryActorName(GraphQLStoryAttachment attachment) {
    GraphQLMedia media = attachment.getMedia();
    // The result is null when the creation story has no primary actor; otherwise the name comes
    // from getNameOrEmpty.
    return media.getCreationStory().getPrimaryActor() != null ?
        media.getCreationStory().getPrimaryActor().getNameOrEmpty() : null;
  }

  public static String formatViewCount(Resources r, int viewCount) {
    if (viewCount <= 0) return null;
    // Below 1000 the raw count goes to a quantity string that picks between the singular and
    // plural resources.
    if (viewCount < 1000) return ResourceUtils.getQuantityString(r, R.string.video_views_count_one,
        R.string.video_views_count_multiple, viewCount);

    NumberFormat decimalFormat = NumberFormat.getInstance(Locale.getDefault());
    decimalFormat.setMaximumFractionDigits(1);
    decimalFormat.setMinimumFractionDigits(0);
    decimalFormat.setGroupingUsed(true);
    decimalFormat.setRoundingMode(RoundingMode.DOWN);
    // Counts of 1000 and up are shown in thousands with at most one decimal, truncated. With an
    // English default locale, 1999 gives 1.999 and prints "1.9", 2000 prints "2", and 1234567
    // prints "1,234.5".
    String viewCountStr = decimalFormat.format(((double) viewCount)/1000);

    return r.getString(R.string.video_views_count_k, viewCountStr);
  }

  public static int getPlayCount(GraphQLStoryAttachment attachment) {
    // The result is 0 when either the attachment or its media is null, so null input never throws
    // here.
    return attachment == null ? 0 : (attachment.getMedia() == null ? 0 :
        attachment.getMedia().getPlayCount());
  }
}
