/*
 * Mutable builder holding one nullable timeline prompt in a public field, with no methods.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.model.GraphQLTimelinePrompt;

import javax.annotation.Nullable;

public final class FetchTimelineSectionGraphQLModels$TimelinePromptModel$Builder {
  @Nullable
  public GraphQLTimelinePrompt timelinePrompt;
}
