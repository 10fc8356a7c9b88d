/*
 * Implementations return plain intents for the caller to start, except the three launch and open
 * methods, which start the screen themselves and report with a boolean.
 */
package com.facebook.intent.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;

import javax.annotation.Nullable;

/**
 * Builds and opens the screens that feed stories lead to: app links, web links, the news feed,
 * the people who liked or saw a post, story and comment permalinks and the photo gallery.
 */
public interface IFeedIntentBuilder {
  /**
   * Opens an app link; false when no screen of the app handles it.
   */
  boolean launch(Context context, String uri);

  /**
   * Opens an app link, or a web link in the browser when no screen of the app handles it.
   */
  boolean openUrl(Context context, String url);

  /**
   * Opens the story that the platform key names, when it couldn't be fetched natively.
   */
  boolean launchPlatformStory(Context context, String key);

  /**
   * The news feed screen; callers add the feed type extras ("feed_type_name" and its own).
   */
  Intent createIntent();

  /**
   * An intent listing the people who liked the feedback with this id.
   */
  Intent createLikersIntent(String feedbackId);

  /**
   * An intent listing who has seen the post with this feedback id.
   */
  Intent getSeenByIntent(String feedbackId);

  /**
   * An intent opening the given story's permalink screen.
   */
  Intent getPermalinkIntent(GraphQLStory story);

  /**
   * An intent for the comment's permalink, carrying both ids.
   */
  Intent getCommentPermalinkIntent(String commentId, String feedbackId);

  /**
   * The photo gallery opened on one photo of the set that the media reference token names; null
   * when no gallery handles the photo link.
   */
  @Nullable
  Intent buildPhotoIntent(
      long photoId,
      @Nullable String mediaReferenceToken,
      PhotoLoggingConstants$FullscreenGallerySource gallerySource);
}
