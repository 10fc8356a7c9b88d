/*
 * Turns each feedback change into an ApiRequest on the legacy object paths and runs it on the
 * executor through the single method runner, returning the submitted future. Every request starts
 * from the format=json pair that newQuery supplies, plus an optional source or text. Only
 * togglePostLike takes a GraphQL write lock built around a like visitor. Once its request
 * succeeds, it marks the lock succeeded, updates the query cache, applies the same visitor to the
 * memory cache and then releases the lock. All other changes go through send and leave both caches
 * untouched.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.api.feed.mutators.FeedbackMutator;
import com.facebook.api.ufiservices.common.DeleteCommentParams;
import com.facebook.api.ufiservices.common.EditCommentParams;
import com.facebook.api.ufiservices.common.SetNotifyMeParams;
import com.facebook.api.ufiservices.common.TogglePageLikeParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLQueryScheduler;
import com.facebook.graphql.executor.GraphQLQueryScheduler$GraphQLWriteLock;
import com.facebook.graphql.executor.cache.RecursiveModelTransformer;
import com.facebook.graphql.executor.cache.RecursiveModelTransformer$Transform;
import com.facebook.graphql.executor.iface.CacheVisitor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sends the viewer's feedback changes (likes, comment edits and deletions, notification
 * subscriptions) to the server off the calling thread. The callers have already shown the change; each future succeeds with an empty
 * result or fails with the request's error, so that they can roll it back. A like the server has
 * taken reaches the cached and subscribed copies of the post's feedback, as a posted comment does.
 */
public class FeedbackGraphQLGenerator {
  /**
   * Runs every request, off the calling thread; all returned futures come from it.
   */
  private final ListeningExecutorService executorService;
  private final SingleMethodRunner singleMethodRunner;
  private final GraphQLQueryScheduler queryScheduler;
  private final GraphQLQueryExecutor queryExecutor;
  private final DefaultFeedMemoryCache feedMemoryCache;
  private final FeedbackMutator feedbackMutator;
  /**
   * Holds no state, so one instance serves every request.
   */
  private final FeedbackGraphQLGenerator$FeedbackRequestMethod requestMethod =
      new FeedbackGraphQLGenerator$FeedbackRequestMethod();

  @Inject
  public FeedbackGraphQLGenerator(
      ListeningExecutorService executorService, SingleMethodRunner singleMethodRunner,
      GraphQLQueryScheduler queryScheduler, GraphQLQueryExecutor queryExecutor,
      DefaultFeedMemoryCache feedMemoryCache, FeedbackMutator feedbackMutator) {
    this.executorService = executorService;
    this.singleMethodRunner = singleMethodRunner;
    this.queryScheduler = queryScheduler;
    this.queryExecutor = queryExecutor;
    this.feedMemoryCache = feedMemoryCache;
    this.feedbackMutator = feedbackMutator;
  }

  /**
   * Builds an instance from the injector's providers, one per constructor argument and in the same
   * order.
   */
  public static FeedbackGraphQLGenerator getInstance(InjectorLike injector) {
    return new FeedbackGraphQLGenerator(
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        SingleMethodRunnerImpl.getInstance(injector),
        GraphQLQueryScheduler.getInstance(injector),
        GraphQLQueryExecutor.getInstance(injector),
        DefaultFeedMemoryCache.getInstance(injector),
        FeedbackMutator.getInstance(injector));
  }

  /** Likes the post when params.isLiked, else takes the like back. */
  public final ListenableFuture<OperationResult> togglePostLike(TogglePostLikeParams params) {
    List<NameValuePair> query = newQuery();
    // The source is sent only when the caller set one.
    if (params.source != null) {
      query.add(new BasicNameValuePair("source", params.source));
    }
    // Example: legacyApiPostId 123 with isLiked true gives POST 123/likes; with isLiked false it
    // gives DELETE on the same path.
    final ApiRequest request = new ApiRequest("togglePostLike", params.isLiked ? "POST" : "DELETE",
        params.legacyApiPostId + "/likes", query, ApiResponseType.JSON);
    // Created on the calling thread before submission, so the visitor sees params as they are now.
    // The lock is acquired later, on the executor thread.
    final GraphQLQueryScheduler$GraphQLWriteLock writeLock = queryScheduler.createWriteLock(likeVisitor(params));
    return executorService.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() {
        // Held from before the request until after both caches have changed.
        writeLock.acquire();
        try {
          // Throws on an error answer. The cache steps and setSucceeded are then skipped, and the
          // future fails with that error.
          singleMethodRunner.run(requestMethod, request);
          writeLock.setSucceeded(true);
          // The query cache is updated first, then the memory cache, both with the lock's visitor.
          queryExecutor.updateCache(writeLock);
          feedMemoryCache.applyVisitor(writeLock.getVisitor());
          return OperationResult.success();
        } finally {
          // Released on success and on failure alike, so a failed like leaves no lock held.
          writeLock.release();
        }
      }
    });
  }

  /** Gives every copy of the liked feedback the viewer's like, or takes it back. */
  private CacheVisitor likeVisitor(final TogglePostLikeParams params) {
    // A post without a feedback model gives a null id, and the visitor then reports no tags.
    final String feedbackId = params.feedback == null ? null : params.feedback.getId();
    final RecursiveModelTransformer transformer = new RecursiveModelTransformer(GraphQLFeedback.class,
        new RecursiveModelTransformer$Transform() {
          @Override
          public Object apply(@Nullable Object input) {
            GraphQLFeedback feedback = (GraphQLFeedback) input;
            // Only the feedback whose id matches is rebuilt with the like changed; every other
            // GraphQLFeedback the transformer reaches comes back unchanged.
            return feedbackId.equals(feedback.getId())
                ? feedbackMutator.updateLike(feedback, params.actor, params.isLiked) : feedback;
          }
        });
    return new CacheVisitor() {
      @Override
      public Set<String> getTags() {
        // Tags the visitor by the one feedback id, so tag-filtered caches hand it only the entries
        // that hold that feedback.
        return feedbackId == null ? null : ImmutableSet.of(feedbackId);
      }

      @Override
      public <T> T visit(T data) {
        // The transformer replaces each GraphQLFeedback it reaches in the data through the
        // transform above. The result is cast back to the caller's type without a check.
        return (T) transformer.transform(data);
      }
    };
  }

  /** Likes the page for the viewer when params.isLiking, else takes the like back. */
  public final ListenableFuture<OperationResult> togglePageLike(TogglePageLikeParams params) {
    List<NameValuePair> query = newQuery();
    // The logging params and their source may each be absent; the source is sent only when both
    // are set.
    if (params.feedbackLoggingParams != null && params.feedbackLoggingParams.source != null) {
      query.add(new BasicNameValuePair("source", params.feedbackLoggingParams.source));
    }
    // Example: pageId 55 with isLiking true gives POST 55/likes; with isLiking false it gives
    // DELETE on the same path.
    return send(new ApiRequest("togglePageLike", params.isLiking ? "POST" : "DELETE",
        params.pageId + "/likes", query, ApiResponseType.JSON));
  }

  public final ListenableFuture<OperationResult> deleteComment(DeleteCommentParams params) {
    // The comment id alone is the path, and only format=json is sent.
    return send(new ApiRequest("deleteComment", "DELETE", params.commentId, newQuery(),
        ApiResponseType.JSON));
  }

  /** Replaces the comment's text, and its sticker when one is attached. */
  public final ListenableFuture<OperationResult> editComment(EditCommentParams params) {
    List<NameValuePair> query = newQuery();
    // The message pair is always added; the sticker id is added only when one is set.
    query.add(new BasicNameValuePair("message", params.text));
    if (params.attachedStickerId != null) {
      query.add(new BasicNameValuePair("attachment_id", params.attachedStickerId));
    }
    return send(new ApiRequest("editComment", "POST", params.commentId, query,
        ApiResponseType.JSON));
  }

  /** Subscribes the actor to notifications about the target story, or unsubscribes. */
  public final ListenableFuture<OperationResult> setNotifyMe(SetNotifyMeParams params) {
    List<NameValuePair> query = newQuery();
    if (params.sourceId != null) {
      query.add(new BasicNameValuePair("source", params.sourceId));
    }
    // Example: targetId 7 and actorId 9 give the path 7/subscribers/9, with POST to subscribe and
    // DELETE to unsubscribe.
    return send(new ApiRequest("setNotifyMe", params.notifyMe ? "POST" : "DELETE",
        params.targetId + "/subscribers/" + params.actorId, query, ApiResponseType.JSON));
  }

  /**
   * Returns a new mutable list on every call, because callers append their own pairs to it.
   */
  private static List<NameValuePair> newQuery() {
    List<NameValuePair> query = Lists.newArrayList();
    query.add(new BasicNameValuePair("format", "json"));
    return query;
  }

  /**
   * Takes no write lock and updates no cache. The future fails if the runner throws, and otherwise
   * yields an empty success.
   */
  private ListenableFuture<OperationResult> send(final ApiRequest request) {
    return executorService.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() {
        singleMethodRunner.run(requestMethod, request);
        return OperationResult.success();
      }
    });
  }
}
