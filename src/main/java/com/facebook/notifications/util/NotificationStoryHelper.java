/*
 * Picks the text a notification story shows in each place and turns it into styled text.
 * getTextWithEntities chooses between the story's title and its message. getNotificationText takes
 * that choice and bolds its entity ranges, except in the system tray and on the wearable detail
 * page. One shared instance serves every caller.
 */
package com.facebook.notifications.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.facebook.graphql.model.GraphQLEntityAtRange;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/**
 * The texts and links of a notification story. A notification's text is its title ("Ann
 * commented on your photo"); on a wearable's detail page it is the story's own message. In the
 * jewel, the beeper and the permalink, the names in the text are set in bold.
 */
public class NotificationStoryHelper {
  private static final NotificationStoryHelper INSTANCE = new NotificationStoryHelper();

  /**
   * The injector is ignored: every call returns the same instance.
   */
  public static NotificationStoryHelper getInstance(@Nullable InjectorLike injector) {
    return INSTANCE;
  }

  /** The text for the location, falling back to the other text when the first is missing. */
  public final GraphQLTextWithEntities getTextWithEntities(
      GraphQLStory story, NotificationStoryHelper$NotificationLocation location) {
    GraphQLTextWithEntities preferred =
        location == NotificationStoryHelper$NotificationLocation.WEARABLE_DETAIL
            ? story.getMessage() : story.getTitle();
    GraphQLTextWithEntities other =
        location == NotificationStoryHelper$NotificationLocation.WEARABLE_DETAIL
            ? story.getTitle() : story.getMessage();
    // A text object counts only if its string is non-null: for JEWEL, with a title whose text is
    // null and a message that has text, the message is returned.
    if (preferred != null && preferred.getText() != null) {
      return preferred;
    }
    // When neither text is present the result is an empty text, never null, so callers can read
    // getText directly.
    return other != null && other.getText() != null ? other : new GraphQLTextWithEntities("");
  }

  public final Spannable getNotificationText(
      GraphQLStory story, NotificationStoryHelper$NotificationLocation location) {
    GraphQLTextWithEntities text = getTextWithEntities(story, location);
    SpannableString spannable = new SpannableString(text.getText());
    if (location == NotificationStoryHelper$NotificationLocation.SYSTEM_TRAY
        || location == NotificationStoryHelper$NotificationLocation.WEARABLE_DETAIL
        || text.getRanges() == null) {
      return spannable;
    }
    for (GraphQLEntityAtRange range : text.getRanges()) {
      int start = range.getOffset();
      int end = start + range.getLength();
      // Ranges that fall outside the text or are empty are skipped: offset 5 with length 3 on a
      // 6-character text gives end 8, so that range stays plain.
      if (start >= 0 && end <= spannable.length() && start < end) {
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannable;
  }

  /** The address the app opens for the story: its web address, which the URI mapper routes. */
  @Nullable
  public final String getStoryUri(GraphQLStory story) {
    // This method and getFallbackUrl both return the story's url string, which may be null.
    return story.getUrlString();
  }

  /** The web address to open when the app cannot show the story itself. */
  @Nullable
  public final String getFallbackUrl(GraphQLStory story) {
    return story.getUrlString();
  }
}
