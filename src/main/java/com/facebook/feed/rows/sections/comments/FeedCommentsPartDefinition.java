/*
 * Expands a story into one child part per comment node in its feedback. matches tells whether
 * there are any such comments. getParts wraps the shared inline comment part with a mapping that
 * pairs the story with each comment in turn. Both methods read the list through getComments.
 * getParts iterates that list without a null check, so it relies on matches having returned true
 * for the same story.
 */
package com.facebook.feed.rows.sections.comments;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinitions;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The comments a feed story shows under it: one inline comment row for each comment loaded with
 * the story's feedback, in their order.
 */
public class FeedCommentsPartDefinition implements GroupPartDefinition<GraphQLStory> {
  private final InlineCommentPartDefinition inlineCommentPartDefinition;

  @Inject
  public FeedCommentsPartDefinition(InlineCommentPartDefinition inlineCommentPartDefinition) {
    this.inlineCommentPartDefinition = inlineCommentPartDefinition;
  }

  /**
   * Builds a fresh instance on every call, resolving the inline comment part from the injector.
   */
  public static FeedCommentsPartDefinition getInstance(InjectorLike injector) {
    return new FeedCommentsPartDefinition(InlineCommentPartDefinition.getInstance(injector));
  }

  @Override
  public final boolean matches(GraphQLStory story) {
    List<GraphQLComment> comments = getComments(story);
    return comments != null && !comments.isEmpty();
  }

  @Override
  public final ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory story) {
    ImmutableList.Builder<PartDefinition<GraphQLStory>> parts = ImmutableList.builder();
    // Each mapping function captures its own comment, so the one inlineCommentPartDefinition
    // serves every row while each row gets an InlineCommentData for a different comment; three
    // comment nodes give three parts in list order.
    for (final GraphQLComment comment : getComments(story)) {
      parts.add(PartDefinitions.map(inlineCommentPartDefinition,
          new Function<GraphQLStory, InlineCommentData>() {
            @Override
            public InlineCommentData apply(GraphQLStory input) {
              return new InlineCommentData(input, comment);
            }
          }));
    }
    return parts.build();
  }

  @Nullable
  private static List<GraphQLComment> getComments(GraphQLStory story) {
    // Returns null rather than an empty list when the story has no feedback; matches also handles
    // a null node list.
    return story.getFeedback() == null ? null : story.getFeedback().getCommentNodes();
  }
}
