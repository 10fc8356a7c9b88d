package com.facebook.groups.feed.controller;

import com.facebook.api.feed.FeedType;
import com.facebook.api.feed.FeedType$CachePolicy;
import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feedcache.db.DbFeedHomeStoriesHandler;
import com.facebook.api.feedcache.memory.DefaultFeedMemoryCache;
import com.facebook.api.feedcache.memory.FeedMemoryCache;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.groups.feed.logging.GroupsFeedSequenceLogger;
import com.facebook.groups.feed.protocol.FetchGroupFeedMethod;
import com.facebook.groups.feed.protocol.FetchGroupFeedParams;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Pages through a groups feed (the feed that the protocol was given) into one feed unit
 * collection: the first page when loading starts or the viewer refreshes, the next page after the
 * last story's cursor while the feed has more. One page is fetched at a time, off the main thread;
 * results are applied and reported on the main thread. Each fetched page goes into the feed memory
 * cache, and into the feed database when the feed type is cached on disk; a first page that can't
 * be fetched is then read back from the database.
 */
public class GroupsFeedPager {
  static final int PAGE_SIZE = 10;

  private final SingleMethodRunner methodRunner;
  private final ListeningExecutorService executorService;
  private final AndroidThreadUtil threadUtil;
  private final Lazy<FetchGroupFeedMethod> fetchGroupFeedMethod;
  private final FeedMemoryCache memoryCache;
  private final DbFeedHomeStoriesHandler storiesHandler;
  private final FeedUnitCollection feedUnitCollection = new FeedUnitCollection();

  @Nullable private GroupsFeedPagerProtocol protocol;
  @Nullable private GroupsFeedPager$PagerListener listener;
  @Nullable private GroupsFeedSequenceLogger sequenceLogger;
  @Nullable private ListenableFuture<FetchFeedResult> pendingFetch;
  @Nullable private String afterCursor;
  private boolean hasMore = true;
  private boolean firstPageLoaded;
  private boolean loadingAllowed = true;

  @Inject
  public GroupsFeedPager(SingleMethodRunner methodRunner, ListeningExecutorService executorService,
      AndroidThreadUtil threadUtil, Lazy<FetchGroupFeedMethod> fetchGroupFeedMethod,
      FeedMemoryCache memoryCache, DbFeedHomeStoriesHandler storiesHandler) {
    this.methodRunner = methodRunner;
    this.executorService = executorService;
    this.threadUtil = threadUtil;
    this.fetchGroupFeedMethod = fetchGroupFeedMethod;
    this.memoryCache = memoryCache;
    this.storiesHandler = storiesHandler;
  }

  public static GroupsFeedPager getInstance(InjectorLike injector) {
    return new GroupsFeedPager(
        (SingleMethodRunner) SingleMethodRunnerImpl.getInstance(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        FetchGroupFeedMethod.getLazy(injector),
        DefaultFeedMemoryCache.getInstance(injector),
        DbFeedHomeStoriesHandler.getInstance(injector));
  }

  /** The sequence logger (null for none) times the fetch of the first page. */
  public final void setup(GroupsFeedPagerProtocol protocol, GroupsFeedPager$PagerListener listener,
      @Nullable GroupsFeedSequenceLogger sequenceLogger) {
    this.protocol = protocol;
    this.listener = listener;
    this.sequenceLogger = sequenceLogger;
  }

  public final FeedUnitCollection getFeedUnitCollection() {
    return feedUnitCollection;
  }

  /** Fetches the first page, unless a page has been loaded or is on its way. */
  public final void startLoading() {
    if (!firstPageLoaded && pendingFetch == null) {
      fetchPage(true, false);
    }
  }

  /** Loads the feed from its first page again; the page then takes the place of the old ones. */
  public final void refresh() {
    cancelPendingFetch();
    fetchPage(true, true);
  }

  /** Fetches the page after the loaded ones while the feed has more and loading is not paused. */
  public final void loadNextPage() {
    if (firstPageLoaded && canLoadMore() && loadingAllowed && pendingFetch == null) {
      fetchPage(false, false);
    }
  }

  /** With shouldLoad false, next pages wait until it is set back to true or a first page loads. */
  public final void setLoadingPaused(boolean shouldLoad) {
    this.loadingAllowed = shouldLoad;
  }

  public final boolean isLoading() {
    return pendingFetch != null;
  }

  public final boolean canLoadMore() {
    return hasMore;
  }

  public final boolean isFirstPageLoaded() {
    return firstPageLoaded;
  }

  /** Drops the fetch on its way and the listener: nothing is reported after this. */
  public final void destroy() {
    cancelPendingFetch();
    listener = null;
  }

  private void cancelPendingFetch() {
    if (pendingFetch != null) {
      pendingFetch.cancel(true);
      pendingFetch = null;
    }
  }

  private void fetchPage(final boolean firstPage, final boolean byViewer) {
    final FetchGroupFeedParams params =
        protocol.getFetchParams(PAGE_SIZE, firstPage ? null : afterCursor);
    if (firstPage && sequenceLogger != null) {
      sequenceLogger.startFreshStories();
    }
    final ListenableFuture<FetchFeedResult> fetch = executorService.submit(new Callable<FetchFeedResult>() {
      @Override
      public FetchFeedResult call() {
        return fetchAndCache(params, firstPage);
      }
    });
    pendingFetch = fetch;
    reportLoadState();
    threadUtil.addMainThreadCallback(fetch, new FutureCallback<FetchFeedResult>() {
      @Override
      public void onSuccess(FetchFeedResult result) {
        if (pendingFetch != fetch) {
          return;
        }
        pendingFetch = null;
        applyPage(result, firstPage, byViewer);
      }

      @Override
      public void onFailure(Throwable t) {
        if (pendingFetch != fetch) {
          return;
        }
        pendingFetch = null;
        if (firstPage && sequenceLogger != null) {
          sequenceLogger.abandonFreshStories();
        }
        if (listener != null) {
          listener.onLoadFailed();
        }
        reportLoadState();
      }
    });
  }

  private FetchFeedResult fetchAndCache(FetchGroupFeedParams params, boolean firstPage) {
    FeedType feedType = params.feedType;
    boolean onDisk = feedType.getName().getCachePolicy() == FeedType$CachePolicy.DISK_AND_MEMORY_CACHE;
    FetchFeedResult result;
    try {
      result = methodRunner.run(fetchGroupFeedMethod.get(), params);
      if (onDisk && result.getFeedUnitEdges() != null) {
        storiesHandler.storeEdges(feedType, result.getFeedUnitEdges(), firstPage);
      }
    } catch (RuntimeException e) {
      ImmutableList<FeedUnitEdge> stored = firstPage && onDisk
          ? storiesHandler.getStoredEdges(feedType) : ImmutableList.<FeedUnitEdge>of();
      if (stored.isEmpty()) {
        throw e;
      }
      result = new FetchFeedResult(stored, DataFreshnessResult.FROM_CACHE_STALE, System.currentTimeMillis());
    }
    memoryCache.addFeedPage(result);
    return result;
  }

  /**
   * A page shorter than asked for, or whose last story has no cursor, is the feed's last one.
   */
  private void applyPage(FetchFeedResult result, boolean firstPage, boolean byViewer) {
    ImmutableList<FeedUnitEdge> edges = result.getFeedUnitEdges() == null
        ? ImmutableList.<FeedUnitEdge>of() : result.getFeedUnitEdges();
    if (firstPage) {
      feedUnitCollection.clear();
      firstPageLoaded = true;
      loadingAllowed = true;
      if (sequenceLogger != null) {
        sequenceLogger.endFreshStories(edges.size());
      }
    }
    feedUnitCollection.addEdges(edges);
    afterCursor = edges.isEmpty() ? null : edges.get(edges.size() - 1).getCursor();
    hasMore = edges.size() >= PAGE_SIZE && afterCursor != null;
    if (listener != null) {
      listener.onPageLoaded();
      if (firstPage) {
        listener.onConsistencyStateChanged(byViewer);
      }
    }
    reportLoadState();
  }

  private void reportLoadState() {
    if (listener != null) {
      listener.onLoadStateUpdated(!feedUnitCollection.isEmpty());
    }
  }
}
