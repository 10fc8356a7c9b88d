/*
 * Part definition that hands its row type and binding to a BaseTextPartDefinition made for the
 * NEWSFEED_STORY style, and replaces only the matching rule.
 */
package com.facebook.feed.rows.sections;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.views.ContentTextView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The message row of a story in the feed's own style. A story with a life event attachment shows
 * its message in the attachment instead, so it gets no row here.
 */
public class ContentTextPartDefinition implements SinglePartDefinition<GraphQLStory, ContentTextView> {
  private final BaseTextPartDefinition textPartDefinition;
  private final FeedStoryUtil feedStoryUtil;

  @Inject
  public ContentTextPartDefinition(
      BaseTextPartDefinitionProvider textPartDefinitionProvider, FeedStoryUtil feedStoryUtil) {
    // NEWSFEED_STORY is not GROUPS_STORY, so messages in this row are never truncated.
    this.textPartDefinition = textPartDefinitionProvider.get(FeedUnitViewStyle.NEWSFEED_STORY);
    this.feedStoryUtil = feedStoryUtil;
  }

  /**
   * Builds a new instance on each call.
   */
  public static ContentTextPartDefinition getInstance(InjectorLike injector) {
    return new ContentTextPartDefinition(
        injector.getInstance(BaseTextPartDefinitionProvider.class),
        FeedStoryUtil.getInstance(injector));
  }

  @Override
  public final FeedRowType getRowType() {
    // Returns the base class's static row type, the same object that every BaseTextPartDefinition
    // uses.
    return textPartDefinition.getRowType();
  }

  @Override
  public final boolean matches(GraphQLStory story) {
    // The base definition's own matches is never consulted here; only its binder is used.
    return feedStoryUtil.hasMessageWithoutLifeEventAttachment(story);
  }

  @Override
  public final Binder<ContentTextView> getBinder(GraphQLStory story) {
    // A new binder is made on each call, and it linkifies the message in its attachContext.
    return textPartDefinition.getBinder(story);
  }
}
