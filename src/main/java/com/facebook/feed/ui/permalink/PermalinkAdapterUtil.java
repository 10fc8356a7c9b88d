/*
 * Shares one stateless instance for the story checks and offers a static padding helper used by
 * every permalink row.
 */
package com.facebook.feed.ui.permalink;

import android.view.View;

import com.facebook.R;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;

/**
 * What a story's permalink shows below the story (its likes row, its "seen by" row) and the side
 * padding that every permalink row has.
 */
public class PermalinkAdapterUtil {
  /**
   * Created eagerly and shared; the class has no fields, so sharing it carries no state.
   */
  private static final PermalinkAdapterUtil INSTANCE = new PermalinkAdapterUtil();

  public static PermalinkAdapterUtil getInstance() {
    return INSTANCE;
  }

  /** Someone likes the story and there is a sentence naming them. */
  public final boolean shouldShowLikes(GraphQLStory story) {
    // Both conditions are needed: a positive count with no like sentence shows no likes row.
    return story.getLikesCount() > 0 && FeedStoryUtil.getLikeSentence(story).isPresent();
  }

  public final boolean shouldShowSeenBy(GraphQLStory story) {
    return FeedStoryUtil.shouldShowSeenBy(story);
  }

  /** Gives the row the story's side margin as left and right padding, keeping its top and bottom. */
  public static void applyPadding(View view) {
    // Read from resources on each call as a pixel size for the current display.
    int side = view.getResources().getDimensionPixelSize(R.dimen.feed_story_margin);
    view.setPadding(side, view.getPaddingTop(), side, view.getPaddingBottom());
  }
}
