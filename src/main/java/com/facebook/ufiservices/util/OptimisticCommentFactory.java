/*
 * Builds one local comment for a pending post from the entry's text, the viewer as author and the
 * time from the injected clock.
 */
package com.facebook.ufiservices.util;

import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLComment$Builder;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

import javax.inject.Inject;

/**
 * Makes the comment shown while the viewer's comment is being posted: the viewer as author, the
 * text entered, created now, marked as posting and tied to its request so the posted comment can
 * replace it.
 */
public class OptimisticCommentFactory {
  private final Clock clock;

  @Inject
  public OptimisticCommentFactory(Clock clock) {
    this.clock = clock;
  }

  public static OptimisticCommentFactory getInstance(InjectorLike injector) {
    // A new factory on each call, reading time from the system clock.
    return new OptimisticCommentFactory(SystemClockMethodAutoProvider.getInstance(injector));
  }

  public final GraphQLComment create(String requestId, GraphQLActor viewer,
      PendingCommentInputEntry entry) {
    // The body is built from the plain entry text alone, with no entity ranges, and the request id
    // is stored on the comment.
    GraphQLComment comment = new GraphQLComment$Builder()
        .setAuthor(viewer)
        .setBody(new GraphQLTextWithEntities(entry.commentText))
        .setCreatedTime(clock.now())
        .setRequestId(requestId)
        .build();
    // The publish state is set after build, marking the comment as still being posted.
    comment.setPublishState(FeedOptimisticPublishState.POSTING);
    return comment;
  }
}
