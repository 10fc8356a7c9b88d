/*
 * Groups two part definitions so that an edge story becomes a text header row followed by the
 * attached story's rows. The same immutable list serves every matching story.
 */
package com.facebook.feed.rows.sections;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.header.FeedTextHeaderPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * The rows of an edge story (a friend's action on another story, such as a comment on it): the
 * line that tells of the action, then the story acted on.
 */
public class EdgeStoryGroupPartDefinition implements GroupPartDefinition<GraphQLStory> {
  /**
   * Built once in the constructor and returned unchanged for every story, so getParts never looks
   * at the story.
   */
  private final ImmutableList<PartDefinition<GraphQLStory>> parts;

  @Inject
  public EdgeStoryGroupPartDefinition(FeedTextHeaderPartDefinition feedTextHeaderPartDefinition,
      FeedAttachedStoryPartDefinition feedAttachedStoryPartDefinition) {
    // The list order is the row order.
    this.parts = ImmutableList.<PartDefinition<GraphQLStory>>of(
        feedTextHeaderPartDefinition, feedAttachedStoryPartDefinition);
  }

  /**
   * Builds a new group on each call, with both parts taken from the injector.
   */
  public static EdgeStoryGroupPartDefinition getInstance(InjectorLike injector) {
    return new EdgeStoryGroupPartDefinition(FeedTextHeaderPartDefinition.getInstance(injector),
        FeedAttachedStoryPartDefinition.getInstance(injector));
  }

  @Override
  public final boolean matches(GraphQLStory story) {
    // A story that is not an edge story is not matched by this group.
    return story.isEdgeStory();
  }

  @Override
  public final ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory story) {
    return parts;
  }
}
