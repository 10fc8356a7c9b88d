/*
 * Builds Graph API requests for adding a comment and for liking or unliking, and runs each on the
 * injected executor so callers get a ListenableFuture. addComment prepares a cache visitor and
 * write lock on the calling thread. On the worker it holds that lock around the request and, on
 * success, applies the visitor to the query cache and then the feed memory cache. The two
 * ApiMethod fields turn the JSON responses into each future's value.
 */
package com.facebook.ufiservices.futures;

import com.facebook.api.feedcache.memory.DefaultFeedMemoryCache;
import com.facebook.api.feedcache.memory.visitor.AddCommentCacheVisitorProvider;
import com.facebook.api.ufiservices.common.AddCommentParams;
import com.facebook.api.ufiservices.common.AddCommentParams$Builder;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLQueryScheduler;
import com.facebook.graphql.executor.GraphQLQueryScheduler$GraphQLWriteLock;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLComment$Builder;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ufiservices.cache.PendingFeedback;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Posts the viewer's comments off the calling thread. The future succeeds with the new comment's
 * id as the server answers it, or fails with the request's error (the pending comment stays in
 * its cache for a retry). A posted comment is added to the cached and subscribed stories that hold
 * its feedback, so their comment counts follow.
 */
public class UFIFuturesGenerator {
  private final ListeningExecutorService executorService;
  private final SingleMethodRunner singleMethodRunner;
  private final GraphQLQueryScheduler queryScheduler;
  private final GraphQLQueryExecutor queryExecutor;
  private final AddCommentCacheVisitorProvider addCommentVisitorProvider;
  private final DefaultFeedMemoryCache feedMemoryCache;
  /**
   * Passes the prepared request through unchanged and reads the new comment's id from the
   * response's top-level "id" field; the id is null when that field is absent.
   */
  private final ApiMethod<ApiRequest, String> addCommentMethod = new ApiMethod<ApiRequest, String>() {
    @Override
    public ApiRequest getRequest(ApiRequest request) {
      return request;
    }

    @Override
    public String getResponse(ApiRequest request, ApiResponse response) {
      response.validateResponse();
      JsonNode id = response.getResponseNode().get("id");
      return id == null ? null : id.asText();
    }
  };

  private final ApiMethod<ApiRequest, Boolean> setLikeMethod = new ApiMethod<ApiRequest, Boolean>() {
    @Override
    public ApiRequest getRequest(ApiRequest request) {
      return request;
    }

    @Override
    public Boolean getResponse(ApiRequest request, ApiResponse response) {
      response.validateResponse();
      JsonNode node = response.getResponseNode();
      // An empty body counts as success. Otherwise the node is read as a boolean with true as the
      // fallback, so only a body that reads as false yields false.
      return node == null || node.asBoolean(true);
    }
  };

  public UFIFuturesGenerator(ListeningExecutorService executorService, SingleMethodRunner singleMethodRunner,
      GraphQLQueryScheduler queryScheduler, GraphQLQueryExecutor queryExecutor,
      AddCommentCacheVisitorProvider addCommentVisitorProvider, DefaultFeedMemoryCache feedMemoryCache) {
    this.executorService = executorService;
    this.singleMethodRunner = singleMethodRunner;
    this.queryScheduler = queryScheduler;
    this.queryExecutor = queryExecutor;
    this.addCommentVisitorProvider = addCommentVisitorProvider;
    this.feedMemoryCache = feedMemoryCache;
  }

  /**
   * Builds a new generator on each call; nothing here caches it.
   */
  public static UFIFuturesGenerator getInstance(InjectorLike injector) {
    return new UFIFuturesGenerator(
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        SingleMethodRunnerImpl.getInstance(injector),
        GraphQLQueryScheduler.getInstance(injector),
        GraphQLQueryExecutor.getInstance(injector),
        injector.getInstance(AddCommentCacheVisitorProvider.class),
        DefaultFeedMemoryCache.getInstance(injector));
  }

  /**
   * Posts the pending comment to its post: its text, and its sticker when one is attached. An
   * offline post is marked so, so that the server dates it from when it was written.
   */
  public final ListenableFuture<String> addComment(String requestId, PendingFeedback pending,
      AddCommentParams$Builder paramsBuilder, boolean isOfflinePosting) {
    AddCommentParams params = paramsBuilder.build();
    List<NameValuePair> query = Lists.newArrayList();
    query.add(new BasicNameValuePair("format", "json"));
    // A null text is sent as an empty message, so a sticker-only comment still carries the message
    // parameter.
    query.add(new BasicNameValuePair("message", params.text == null ? "" : params.text));
    query.add(new BasicNameValuePair("client_request_id", requestId));
    PendingCommentInputEntry entry = pending.getInputEntry();
    // A sticker is sent by its id as attachment_id; with no input entry or no sticker, the
    // parameter is left out.
    if (entry != null && entry.stickerItem != null) {
      query.add(new BasicNameValuePair("attachment_id", String.valueOf(entry.stickerItem.getId())));
    }
    if (isOfflinePosting) {
      query.add(new BasicNameValuePair("offline_posting", "true"));
    }
    // Sent only when the params set them; null leaves the parameter out rather than sending a
    // default.
    addIfPresent(query, "is_reply", params.isReply);
    addIfPresent(query, "is_threaded", params.isThreaded);
    // The path is the post's legacy id followed by /comments; for example, id 123_456 gives
    // 123_456/comments.
    final ApiRequest request = new ApiRequest("addComment", "POST",
        params.legacyApiPostId + "/comments", query, ApiResponseType.JSON);
    // Lock and visitor are built on the calling thread from the optimistic comment with its
    // publish state cleared, so the worker only has to acquire, run and apply.
    final GraphQLQueryScheduler$GraphQLWriteLock writeLock = queryScheduler.createWriteLock(
        addCommentVisitorProvider.createVisitor(postedComment(pending.getOptimisticComment()), params.feedbackId));
    return executorService.submit(new Callable<String>() {
      @Override
      public String call() throws Exception {
        // Acquired inside the task, so the calling thread never waits on the lock.
        writeLock.acquire();
        try {
          String commentId = singleMethodRunner.run(addCommentMethod, request);
          // Marked succeeded only after run returns; if run throws, both cache updates are skipped
          // and the exception fails the future.
          writeLock.setSucceeded(true);
          // The GraphQL query cache is updated first, then the same visitor is applied to the
          // in-memory feed cache.
          queryExecutor.updateCache(writeLock);
          feedMemoryCache.applyVisitor(writeLock.getVisitor());
          return commentId;
        } finally {
          // Released in finally, so a failed request does not leave the lock held.
          writeLock.release();
        }
      }
    });
  }

  /** The optimistic comment as it stands once posted. */
  private static GraphQLComment postedComment(GraphQLComment optimistic) {
    GraphQLComment posted = GraphQLComment$Builder.from(optimistic).build();
    // Clearing the publish state to NONE means the comment written into the caches no longer reads
    // as being posted.
    posted.setPublishState(FeedOptimisticPublishState.NONE);
    return posted;
  }

  /** Likes (liked) or unlikes the post with this legacy id. */
  public final ListenableFuture<OperationResult> setLike(
      String legacyApiPostId, FeedbackLoggingParams loggingParams, boolean liked) {
    List<NameValuePair> query = Lists.newArrayList();
    query.add(new BasicNameValuePair("format", "json"));
    // The source is sent only when the logging params have one; tracking codes are sent in their
    // toString form.
    addIfPresent(query, "source", loggingParams.source);
    if (loggingParams.trackingCodes != null) {
      query.add(new BasicNameValuePair("tracking", loggingParams.trackingCodes.toString()));
    }
    final ApiRequest request = new ApiRequest(
        "setLike", liked ? "POST" : "DELETE", legacyApiPostId + "/likes", query, ApiResponseType.JSON);
    return executorService.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() throws Exception {
        // The boolean from setLikeMethod is wrapped as a successful result; an exception thrown by
        // run fails the future instead.
        return OperationResult.forSuccess(singleMethodRunner.run(setLikeMethod, request));
      }
    });
  }

  /**
   * Adds the pair only for a non-null value; an empty string is still sent.
   */
  private static void addIfPresent(List<NameValuePair> query, String name, @Nullable String value) {
    if (value != null) {
      query.add(new BasicNameValuePair(name, value));
    }
  }
}
