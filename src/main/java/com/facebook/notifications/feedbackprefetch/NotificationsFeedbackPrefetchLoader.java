/*
 * Runs the feedback prefetch visitor over the stories of a notifications fetch result, with its
 * behaviour steered by the smart prefetch experiment. The constructor builds one visitor around a
 * prefetcher obtained for the feedback prefetch policy. prefetchForResult sets the visitor's
 * context flag from the experiment, then sends every new edge and every modified delta edge
 * through it. reset, isSmartPrefetchActive and getPrefetchCount delegate to the experiment.
 */
package com.facebook.notifications.feedbackprefetch;

import com.facebook.api.prefetch.GraphQLPrefetcherProvider;
import com.facebook.api.ufiservices.FeedbackPrefetchPolicy;
import com.facebook.graphql.model.GraphQLNotificationStoriesDelta;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.inject.InjectorLike;
import com.facebook.notifications.abtest.NotificationsSmartPrefetchExperiment;
import com.facebook.notifications.model.NotificationStories;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsResult;

import javax.inject.Inject;

/**
 * Prefetches feedback for notification stories, gated by the smart prefetch experiment.
 */
public class NotificationsFeedbackPrefetchLoader {
  private final NotificationsSmartPrefetchExperiment smartPrefetchExperiment;
  /**
   * One visitor is reused for every result, so its checkContext flag carries over until the next
   * prefetchForResult call sets it again.
   */
  private final NotificationsFeedbackPrefetchLoader$FeedbackPrefetchVisitor feedbackPrefetchVisitor;

  private static NotificationsFeedbackPrefetchLoader createInstance(InjectorLike injector) {
    return new NotificationsFeedbackPrefetchLoader(
        FeedbackPrefetchPolicy.getInstance(injector),
        injector.getInstance(GraphQLPrefetcherProvider.class),
        NotificationsSmartPrefetchExperiment.getInstance(injector));
  }

  /**
   * Each call builds a new loader; no instance is cached here.
   */
  public static NotificationsFeedbackPrefetchLoader getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public NotificationsFeedbackPrefetchLoader(
      FeedbackPrefetchPolicy feedbackPrefetchPolicy,
      GraphQLPrefetcherProvider prefetcherProvider,
      NotificationsSmartPrefetchExperiment notificationsSmartPrefetchExperiment) {
    this.smartPrefetchExperiment = notificationsSmartPrefetchExperiment;
    this.feedbackPrefetchVisitor = new NotificationsFeedbackPrefetchLoader$FeedbackPrefetchVisitor(
        prefetcherProvider.get(feedbackPrefetchPolicy));
  }

  public final void reset() {
    this.smartPrefetchExperiment.reset();
  }

  public final boolean isSmartPrefetchActive() {
    return this.smartPrefetchExperiment.isSmartPrefetchActive();
  }

  public final int getPrefetchCount() {
    return this.smartPrefetchExperiment.getPrefetchCount();
  }

  /**
   * Prefetches feedback for the stories of the new and modified notification edges in the result.
   */
  public final void prefetchForResult(FetchGraphQLNotificationsResult result) {
    // Nothing is prefetched unless isSmartPrefetchActive returns false and both the result and its
    // notificationStories are non-null.
    if (!smartPrefetchExperiment.isSmartPrefetchActive() && result != null && result.notificationStories != null) {
      // The flag is set before any edge is visited, so the whole result uses the experiment's
      // current setting.
      feedbackPrefetchVisitor.setCheckContext(smartPrefetchExperiment.shouldCheckFeedbackContext());
      NotificationStories stories = result.notificationStories;
      if (stories.newStories != null) {
        for (GraphQLNotificationStoriesEdge edge : stories.newStories) {
          visitEdge(edge, feedbackPrefetchVisitor);
        }
      }
      // Only the modified edge of each delta is visited, and a delta without one is skipped.
      if (stories.deltaStories != null && stories.deltaStories.nodes != null) {
        for (GraphQLNotificationStoriesDelta deltaStory : stories.deltaStories.nodes) {
          final GraphQLNotificationStoriesEdge modifiedEdge = deltaStory.getModifiedEdge();
          if (modifiedEdge != null) {
            visitEdge(modifiedEdge, feedbackPrefetchVisitor);
          }
        }
      }
    }
  }

  private static void visitEdge(
      GraphQLNotificationStoriesEdge storyEdge, GraphQLModelVisitor targetVisitor) {
    GraphQLVisitableModel node = storyEdge.getNode();
    // The instanceof test also rejects a null node, so an edge without a node is skipped.
    if (node instanceof GraphQLVisitableModel) {
      node.accept(targetVisitor);
    }
  }
}
