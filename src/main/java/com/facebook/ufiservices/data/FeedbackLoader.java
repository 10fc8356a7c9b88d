/*
 * Builds GraphQL requests from FetchFeedbackQueryString, FetchStoryQueryString and
 * FetchCommentTranslationQueryString, runs them on the query executor, and maps each result into
 * what the caller needs: a feedback, a comment, a string or an operation result. Every feedback
 * query passes through withPage, which reads the threaded-comments experiment on each call, so a
 * config change takes effect on the next fetch. Results are mapped on the completing thread
 * through the direct executor, and a null GraphQL result maps to null instead of failing.
 */
package com.facebook.ufiservices.data;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.api.story.FetchSingleStoryParams$FetchType;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.api.ufiservices.common.FetchSingleMediaParams$FetchType;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Loads what the comments flyout shows: a feedback with a page of its comments, found by the
 * feedback's id or by the post or photo it belongs to; the pages before and after the ones shown;
 * one comment again; a photo's feedback; and a comment's translation. With threaded comments on,
 * the comments come as top-level comments in the asked order; otherwise as one flat list.
 */
public class FeedbackLoader {
  /**
   * Kept as a string because query params are set as strings; it is sent as "max_comments" for
   * every page, whether older or newer.
   */
  static final String COMMENTS_PAGE_SIZE = "25";

  private final GraphQLQueryExecutor queryExecutor;
  private final QuickExperimentController quickExperimentController;
  private final ThreadedCommentsQuickExperiment threadedCommentsQuickExperiment;

  @Inject
  public FeedbackLoader(GraphQLQueryExecutor queryExecutor,
      QuickExperimentController quickExperimentController,
      ThreadedCommentsQuickExperiment threadedCommentsQuickExperiment) {
    this.queryExecutor = queryExecutor;
    this.quickExperimentController = quickExperimentController;
    this.threadedCommentsQuickExperiment = threadedCommentsQuickExperiment;
  }

  /**
   * Builds a new loader on every call and keeps none itself; the executor and experiment
   * controller come from the injector.
   */
  public static FeedbackLoader getInstance(InjectorLike injector) {
    return new FeedbackLoader(GraphQLQueryExecutor.getInstance(injector),
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        ThreadedCommentsQuickExperiment.getInstance());
  }

  /**
   * Wraps getInstance in a provider so no loader is built here; ProviderLazy, given the injector's
   * scope-aware injector, decides when to call it.
   */
  public static Lazy<FeedbackLoader> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<FeedbackLoader>() {
      @Override
      public FeedbackLoader get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  public final ListenableFuture<GraphQLFeedback> fetchFeedbackByLegacyId(
      String legacyApiPostId, CommentOrderType orderType) {
    // A legacy post id and a photo id are both node ids to the node query, so the two methods
    // share fetchFeedbackOfNode and differ only in name.
    return fetchFeedbackOfNode(legacyApiPostId, orderType);
  }

  public final ListenableFuture<GraphQLFeedback> fetchFeedbackByPhotoId(
      String photoId, CommentOrderType orderType) {
    return fetchFeedbackOfNode(photoId, orderType);
  }

  /** The comments after the cursor; without one, the first page. */
  public final ListenableFuture<GraphQLFeedback> fetchNewComments(
      String feedbackId, @Nullable String afterCursor, CommentOrderType orderType) {
    // A null cursor is dropped by setParam, which leaves a query with neither cursor set.
    return fetchFeedback(feedbackId, null, afterCursor, orderType);
  }

  /** The comments before the cursor. */
  public final ListenableFuture<GraphQLFeedback> fetchPreviousComments(
      String feedbackId, @Nullable String beforeCursor, CommentOrderType orderType) {
    // Sets before_comments and leaves after_comments unset; a null before cursor gives the same
    // query as fetchNewComments with no cursor.
    return fetchFeedback(feedbackId, beforeCursor, null, orderType);
  }

  /**
   * A comment of the post as the server has it now, e.g. after an edit; the comment's own id finds
   * it.
   */
  public final ListenableFuture<GraphQLComment> fetchComment(String legacyApiPostId, String commentId) {
    // Only comment_id is set; the page params this query declares stay unset because withPage is
    // not applied here.
    FetchFeedbackQueryString<GraphQLComment> query =
        FetchFeedbackQueryString.forComment().setParam("comment_id", commentId);
    return Futures.transform(queryExecutor.execute(GraphQLRequest.create(query)),
        new Function<GraphQLResult<GraphQLComment>, GraphQLComment>() {
          @Override
          public GraphQLComment apply(@Nullable GraphQLResult<GraphQLComment> result) {
            // A null result yields a null comment rather than an exception, so callers must check
            // the value.
            return result == null ? null : result.getData();
          }
        },
        MoreExecutors.directExecutor());
  }

  /** The comment's text translated for the viewer, or null when the server has none. */
  public final ListenableFuture<String> fetchTranslation(String commentId) {
    return Futures.transform(
        queryExecutor.execute(GraphQLRequest.create(
            new FetchCommentTranslationQueryString().setCommentId(commentId))),
        new Function<GraphQLResult<GraphQLComment>, String>() {
          @Override
          public String apply(@Nullable GraphQLResult<GraphQLComment> result) {
            GraphQLComment comment = result == null ? null : result.getData();
            // A null at any step (the result, its data or the translated body) yields null;
            // otherwise the body's text is returned.
            return comment == null || comment.getTranslatedBodyForViewer() == null
                ? null
                : comment.getTranslatedBodyForViewer().getText();
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * The story as the feed shows it, in an operation result that holds its GraphQLResult. Every
   * fetch type goes through the GraphQL node query (this client has no Graph API story call); the
   * feedback-details types also fetch the story's interesting comments. CHECK_SERVER_FOR_NEW_DATA
   * asks the server (and fills the cache); otherwise a cached story is used first.
   */
  public final ListenableFuture<OperationResult> fetchStory(String storyId,
      FetchSingleStoryParams$FetchType fetchType, DataFreshnessParam freshness) {
    // For example, GRAPHQL_FEEDBACK_DETAILS sends "true". Any other fetch type sends "false", so
    // the story is still fetched, only without its interesting comments.
    boolean feedbackDetails = fetchType == FetchSingleStoryParams$FetchType.PLATFORM_FEEDBACK_DETAILS
        || fetchType == FetchSingleStoryParams$FetchType.GRAPHQL_FEEDBACK_DETAILS
        || fetchType == FetchSingleStoryParams$FetchType.NOTIFICATION_FEEDBACK_DETAILS;
    FetchStoryQueryString query = new FetchStoryQueryString()
        .setParam("story_id", storyId)
        .setParam("fetch_interesting_comments_enabled", String.valueOf(feedbackDetails));
    GraphQLRequest<GraphQLStory> request =
        GraphQLRequest.create(query).setCachePolicy(cachePolicyFor(freshness));
    return Futures.transform(queryExecutor.execute(request),
        new Function<GraphQLResult<GraphQLStory>, OperationResult>() {
          @Override
          public OperationResult apply(@Nullable GraphQLResult<GraphQLStory> result) {
            // The whole GraphQLResult, even a null one, is wrapped as a success; if execute fails,
            // the returned future fails and this function does not run.
            return OperationResult.forSuccess(result);
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * A photo's (or video's) feedback with a page of its comments in the asked order, in an
   * operation result that holds the GraphQLResult of the photo; SIMPLE_WITH_ATTRIBUTION also
   * fetches the photo's owner and the icon of its privacy. The freshness is read as in fetchStory.
   */
  public final ListenableFuture<OperationResult> loadFeedback(String photoId,
      DataFreshnessParam freshness, FetchSingleMediaParams$FetchType fetchType,
      CommentOrderType orderType) {
    // withPage runs before node_id is set; the order does not matter, because each setter writes a
    // different param.
    FetchFeedbackQueryString<GraphQLMedia> query = withPage(
        FetchFeedbackQueryString.forMediaFeedback(
            fetchType == FetchSingleMediaParams$FetchType.SIMPLE_WITH_ATTRIBUTION),
        orderType).setParam("node_id", photoId);
    GraphQLRequest<GraphQLMedia> request =
        GraphQLRequest.create(query).setCachePolicy(cachePolicyFor(freshness));
    return Futures.transform(queryExecutor.execute(request),
        new Function<GraphQLResult<GraphQLMedia>, OperationResult>() {
          @Override
          public OperationResult apply(@Nullable GraphQLResult<GraphQLMedia> result) {
            return OperationResult.forSuccess(result);
          }
        },
        MoreExecutors.directExecutor());
  }

  /** CHECK_SERVER_FOR_NEW_DATA asks the server (and fills the cache); otherwise the cache first. */
  private static GraphQLCachePolicy cachePolicyFor(DataFreshnessParam freshness) {
    // Any other freshness, including null, maps to CACHE_FIRST.
    return freshness == DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA
        ? GraphQLCachePolicy.FETCH_AND_FILL
        : GraphQLCachePolicy.CACHE_FIRST;
  }

  private ListenableFuture<GraphQLFeedback> fetchFeedback(String feedbackId,
      @Nullable String beforeCursor, @Nullable String afterCursor, CommentOrderType orderType) {
    // The id, both cursors and the page params all go on one query; setParam skips absent cursors,
    // so only the cursors the caller gave are sent.
    FetchFeedbackQueryString<GraphQLFeedback> query =
        withPage(FetchFeedbackQueryString.forFeedback(), orderType)
            .setParam("feedback_id", feedbackId)
            .setParam("before_comments", beforeCursor)
            .setParam("after_comments", afterCursor);
    // No cache policy is set here, unlike in fetchStory and loadFeedback, so the request keeps
    // GraphQLRequest's default.
    return Futures.transform(queryExecutor.execute(GraphQLRequest.create(query)),
        new Function<GraphQLResult<GraphQLFeedback>, GraphQLFeedback>() {
          @Override
          public GraphQLFeedback apply(@Nullable GraphQLResult<GraphQLFeedback> result) {
            return result == null ? null : result.getData();
          }
        },
        MoreExecutors.directExecutor());
  }

  private ListenableFuture<GraphQLFeedback> fetchFeedbackOfNode(
      String nodeId, CommentOrderType orderType) {
    FetchFeedbackQueryString<GraphQLNode> query =
        withPage(FetchFeedbackQueryString.forNodeFeedback(), orderType).setParam("node_id", nodeId);
    return Futures.transform(queryExecutor.execute(GraphQLRequest.create(query)),
        new Function<GraphQLResult<GraphQLNode>, GraphQLFeedback>() {
          @Override
          public GraphQLFeedback apply(@Nullable GraphQLResult<GraphQLNode> result) {
            // The node query returns the post or photo, and only its feedback is kept; a missing
            // result or missing data gives null.
            GraphQLNode node = result == null ? null : result.getData();
            return node == null ? null : node.getFeedback();
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * The page size, and the comment form: top-level comments when threaded comments are on, in the
   * asked order unless DEFAULT_ORDER leaves it to the server.
   */
  private <T> FetchFeedbackQueryString<T> withPage(
      FetchFeedbackQueryString<T> query, CommentOrderType orderType) {
    // Read on every call, so the next query sees a change in the experiment's config; the flag is
    // sent as "true" or "false".
    boolean threaded = quickExperimentController.getConfig(threadedCommentsQuickExperiment).isEnabled();
    // For example, threaded on with DEFAULT_ORDER sends max_comments "25", enable_comment_replies
    // "true" and no comment_order. A null order is treated like DEFAULT_ORDER and is never
    // dereferenced.
    return query.setParam("max_comments", COMMENTS_PAGE_SIZE)
        .setParam("enable_comment_replies", String.valueOf(threaded))
        .setParam("comment_order",
            orderType == null || orderType == CommentOrderType.DEFAULT_ORDER ? null : orderType.toString);
  }
}
