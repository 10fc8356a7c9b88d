/*
 * Keeps one process-wide set of story ids whose badge is hidden. markBadgeDismissed and
 * onBadgeClicked fill the set, and isBadgeHidden reads it. shouldShowBadge combines the photo's
 * suggested-tagger flag with the story's eligibility and hidden state. The getBadgeCount overloads
 * count taggable photos. The set lives only in memory and nothing removes from it, so hidden
 * badges come back only after a restart.
 */
package com.facebook.feed.util;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The "tag your friends" badge on photos of a story that was already posted, shown to a viewer
 * whom the photos suggest as a tagger. The badge counts the photos the viewer can tag; once the
 * viewer opens the photos from it or dismisses it, it stays hidden for that story for the rest of
 * the app's run.
 */
@Singleton
public class PostpostTaggingUtil {
  private static volatile PostpostTaggingUtil instance;

  /**
   * A synchronized set, so single adds and lookups from any thread don't corrupt it. Adding an id
   * twice changes nothing.
   */
  private final Set<String> hiddenStoryIds = Collections.synchronizedSet(new HashSet<String>());

  /**
   * The injector is not used; the instance is built directly, once.
   */
  public static PostpostTaggingUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PostpostTaggingUtil.class) {
        if (instance == null) {
          instance = new PostpostTaggingUtil();
        }
      }
    }
    return instance;
  }

  /** A story can carry the badge once it is posted: it has an id the dismissal can be kept under. */
  public final boolean isEligibleForBadge(@Nullable GraphQLStory story) {
    return story != null && story.getId() != null;
  }

  public final boolean isBadgeHidden(@Nullable GraphQLStory story) {
    // A story without an id counts as hidden, so it never shows the badge even though nothing was
    // dismissed.
    return story == null || story.getId() == null || hiddenStoryIds.contains(story.getId());
  }

  /** The photo asks the viewer to tag it and its story still shows the badge. */
  public final boolean shouldShowBadge(GraphQLStoryAttachment attachment, @Nullable GraphQLMedia media) {
    GraphQLStory story = attachment.getParentStory();
    // The photo is checked first: null media, or media not asking the viewer to tag, returns false
    // before the story is looked at.
    return media != null && media.getIsViewerSuggestedTagger()
        && isEligibleForBadge(story) && !isBadgeHidden(story);
  }

  /** 1 when the viewer is asked to tag this photo, else 0. */
  public final int getBadgeCount(@Nullable GraphQLMedia media) {
    return media != null && media.getIsViewerSuggestedTagger() ? 1 : 0;
  }

  /** How many of the photos ask the viewer to tag them. */
  public final int getBadgeCount(@Nullable List<GraphQLStoryAttachment> attachments) {
    // A null list gives 0. For three photos where the first and third ask the viewer to tag, the
    // count is 1 + 0 + 1 = 2.
    int count = 0;
    if (attachments != null) {
      for (GraphQLStoryAttachment attachment : attachments) {
        count += getBadgeCount(attachment.getMedia());
      }
    }
    return count;
  }

  /** The viewer closed the badge: it stays hidden for the story. */
  public final void markBadgeDismissed(@Nullable GraphQLStory story) {
    hide(story);
  }

  /** The viewer opened the photos from the badge to tag them: the badge has done its job. */
  public final void onBadgeClicked(@Nullable GraphQLStory story) {
    hide(story);
  }

  private void hide(@Nullable GraphQLStory story) {
    // Stories without an id are ignored here; isBadgeHidden already treats them as hidden.
    if (story != null && story.getId() != null) {
      hiddenStoryIds.add(story.getId());
    }
  }
}
