/*
 * Lists, as plain strings, the action styles sent with a reaction query. The list is built once at
 * class load and shared by every caller.
 */
package com.facebook.reaction;

import com.facebook.graphql.enums.GraphQLReactionStoryActionStyle;
import com.google.common.collect.ImmutableList;

/**
 * The action styles this client can act on, sent with a reaction query so the server only offers
 * those: the styles ReactionActionHandler turns into intents.
 */
public final class ReactionSupportedActionStyles {
  /**
   * Each entry is the enum constant's name(), so renaming a constant in
   * GraphQLReactionStoryActionStyle changes the string that is sent.
   */
  private static final ImmutableList<String> SUPPORTED_STYLES = ImmutableList.of(
      GraphQLReactionStoryActionStyle.CHECK_IN.name(),
      GraphQLReactionStoryActionStyle.SEE_ALL_FEED_STORIES.name(),
      GraphQLReactionStoryActionStyle.SEE_ALL_PROFILES.name(),
      GraphQLReactionStoryActionStyle.SEE_ALL_RATINGS.name(),
      GraphQLReactionStoryActionStyle.SEE_APPS.name(),
      GraphQLReactionStoryActionStyle.VIEW_GROUP.name(),
      GraphQLReactionStoryActionStyle.VIEW_NEARBY_FRIENDS.name(),
      GraphQLReactionStoryActionStyle.VIEW_NEARBY_FRIENDS_NUX.name(),
      GraphQLReactionStoryActionStyle.VIEW_PROFILE.name(),
      GraphQLReactionStoryActionStyle.VIEW_STORY.name(),
      GraphQLReactionStoryActionStyle.WRITE_REVIEW.name());

  /**
   * The private constructor leaves the static accessor as the only way in.
   */
  private ReactionSupportedActionStyles() {
  }

  public static ImmutableList<String> getSupportedStyles() {
    return SUPPORTED_STYLES;
  }
}
