/*
 * Makes a fresh StoryPermalinkAdapter for each request. It gives the adapter the factory's context
 * and its PermalinkAdapterUtil, along with the caller's story, comments, style and menu helper.
 */
package com.facebook.feed.ui;

import android.content.Context;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.ui.permalink.PermalinkAdapter;
import com.facebook.feed.ui.permalink.PermalinkAdapterUtil;
import com.facebook.feed.ui.permalink.StoryPermalinkAdapter;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiservices.data.PagedCommentCollection;

import javax.inject.Inject;

/**
 * Builds the story permalink's list adapter (the story, then its likes, seen-by and comment rows)
 * in the context it is asked in.
 */
public class FeedAdapterFactoryImpl implements FeedAdapterFactory {
  private final Context context;
  private final PermalinkAdapterUtil permalinkAdapterUtil;

  @Inject
  public FeedAdapterFactoryImpl(Context context, PermalinkAdapterUtil permalinkAdapterUtil) {
    this.context = context;
    this.permalinkAdapterUtil = permalinkAdapterUtil;
  }

  /**
   * Builds a new factory on every call, using the injector's Context and the PermalinkAdapterUtil
   * instance.
   */
  public static FeedAdapterFactoryImpl getInstance(InjectorLike injector) {
    return new FeedAdapterFactoryImpl(injector.getInstance(Context.class), PermalinkAdapterUtil.getInstance());
  }

  @Override
  public final PermalinkAdapter createPermalinkAdapter(GraphQLStory currentStory,
      PagedCommentCollection rootComments, FeedUnitViewStyle viewStyle,
      BaseFeedStoryMenuHelper storyMenuHelper) {
    // Nothing is cached; every call returns a new adapter.
    return new StoryPermalinkAdapter(context, currentStory, rootComments, viewStyle, storyMenuHelper,
        permalinkAdapterUtil);
  }
}
