/*
 * Redirects parts from a story to its attached story, and judges whether that attached story may
 * be shown as a section. wrapSingle and wrapGroup both map their part through one shared function,
 * so the wrapped part receives story.getAttachedStory() in place of the story. isEligible uses the
 * injected view style's depth limit together with the nesting level reported by FeedStoryUtil.
 */
package com.facebook.feed.rows.sections;

import android.view.View;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.GroupPartDefinitions;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinitions;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

/**
 * Maps parts from a story to its attached story, and decides whether an attached story
 * is shallow enough to be rendered as a story of its own.
 */
public class AttachedStorySectionHelper {

  /**
   * The function holds no state, so one instance serves every wrapped part.
   */
  private final static Function<GraphQLStory, GraphQLStory> attachedStoryFunction =
    new AttachedStorySectionHelper$1();

  public static <V extends View> SinglePartDefinition<GraphQLStory, V> wrapSingle(
      SinglePartDefinition<GraphQLStory, V> part) {
    return SinglePartDefinitions.map(part, attachedStoryFunction);
  }

  public static GroupPartDefinition<GraphQLStory> wrapGroup(GroupPartDefinition<GraphQLStory> part) {
    return GroupPartDefinitions.map(part, attachedStoryFunction);
  }

  private final FeedUnitViewStyle viewStyle;
  private final FeedStoryUtil feedStoryUtil;

  public AttachedStorySectionHelper(FeedUnitViewStyle viewStyle, FeedStoryUtil feedStoryUtil) {
    this.viewStyle = viewStyle;
    this.feedStoryUtil = feedStoryUtil;
  }

  public final boolean isEligible(GraphQLStory graphQLStory) {
    // The null check comes first so the depth and nesting calls never receive null. With
    // maxStoryLevel 3, an attached story of depth 2 and nesting level 1 is eligible; depth 3, or
    // nesting level 2, is not.
    return graphQLStory.getAttachedStory() != null
        && FeedStoryUtil.getStoryDepth(graphQLStory.getAttachedStory()) < viewStyle.maxStoryLevel
        && feedStoryUtil.getNestingLevel(graphQLStory.getAttachedStory()) <= 1;
  }
}
