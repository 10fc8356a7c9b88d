/*
 * Requests prefetching of comment feedback for GraphQL stories met during a model traversal. visit
 * handles each story together with its sub-stories and attached story. prefetchStory decides for
 * each story whether to prefetch and at what priority. The checkContext flag is mutable state that
 * every prefetchStory call reads, so it must be set before a traversal begins.
 */
package com.facebook.notifications.feedbackprefetch;

import com.facebook.api.prefetch.GraphQLPrefetchPriority;
import com.facebook.api.prefetch.GraphQLPrefetcher;
import com.facebook.graphql.enums.GraphQLFeedbackReadLikelihood;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLFeedbackContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * A visitor that prefetches the feedback of visited stories.
 */
class NotificationsFeedbackPrefetchLoader$FeedbackPrefetchVisitor extends GraphQLModelVisitor {
  /**
   * Receives each feedback id together with its chosen priority.
   */
  private final GraphQLPrefetcher prefetcher;
  /**
   * When true, stories without a feedback context are skipped and the priority comes from the
   * context's read likelihood. When false, every eligible story is prefetched at HIGH.
   */
  private boolean checkContext;

  /**
   * Maps each read likelihood to the prefetch priority of the same name. For example, LOW maps to
   * LOW and HIGH maps to HIGH.
   */
  private final Map<GraphQLFeedbackReadLikelihood, GraphQLPrefetchPriority> priorityMap =
      ImmutableMap.of(
          GraphQLFeedbackReadLikelihood.UNKNOWN,
          GraphQLPrefetchPriority.UNKNOWN,
          GraphQLFeedbackReadLikelihood.LOW,
          GraphQLPrefetchPriority.LOW,
          GraphQLFeedbackReadLikelihood.HIGH,
          GraphQLPrefetchPriority.HIGH);


  public NotificationsFeedbackPrefetchLoader$FeedbackPrefetchVisitor(
      GraphQLPrefetcher prefetcher) {
    this.prefetcher = prefetcher;
  }

  public final void setCheckContext(boolean checkContext) {
    this.checkContext = checkContext;
  }

  @Override
  public final boolean visit(GraphQLVisitableModel visitable) {
    // A story is handled here in full and returns false without calling super.visit. Any other
    // model is passed to the base visitor.
    if (visitable instanceof GraphQLStory) {
      final GraphQLStory graphQLStory = (GraphQLStory) visitable;
      prefetchStory(graphQLStory);

      // Sub-stories may be null, so the loop is guarded; null entries and a null attached story
      // are filtered inside prefetchStory.
      if (graphQLStory.getSubStories() != null) {
        for (GraphQLStory sub : graphQLStory.getSubStories()) {
          prefetchStory(sub);
        }
      }

      prefetchStory(graphQLStory.getAttachedStory());
      return false;
    }
    return super.visit(visitable);
  }

  private void prefetchStory(GraphQLStory graphQLStory) {
    if (graphQLStory == null) {
      return;
    }

    GraphQLFeedbackContext feedbackContext = graphQLStory.getFeedbackContext();
    // When checkContext is true, this early return also guarantees that feedbackContext is
    // non-null where its read likelihood is read below.
    if (feedbackContext == null && checkContext) {
      return;
    }

    GraphQLFeedback feedback = graphQLStory.getFeedback();
    // Stories without feedback, or whose feedback has a comment count of zero, are not prefetched.
    if (feedback == null || feedback.getCommentCount() == 0) {
      return;
    }

    final GraphQLPrefetchPriority priority;
    if (checkContext) {
      priority = priorityMap.get(feedbackContext.getReadLikelihood());
    } else {
      priority = GraphQLPrefetchPriority.HIGH;
    }
    prefetcher.prefetch(priority, feedback.getId());
  }
}
