/*
 * Turns a paginated query into a growing media list. fetchMore builds a request from the page size
 * and the last end cursor and runs it. On success it parses the page, subscribes it for cache
 * changes, appends it, updates the cursor and notifies listeners, then goes back to IDLE. Pages,
 * media, cursor and the pending future are shared by the public methods and the callbacks on
 * callbackExecutor, with no locking here. Once close runs, no callback changes anything again.
 */
package com.facebook.photos.mediafetcher;

import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResponseParser;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.executor.GraphQLSubscriptionHolder;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.mediafetcher.constructionrule.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.PaginatedMediaQuery;
import com.facebook.photos.mediafetcher.query.ReactionStoryMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.SetIdMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.SetTokenMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Fetches the media of one query page by page. Each page is appended to what was fetched before,
 * and the listeners then get the whole list; they also hear the status (loading, idle, closed).
 * Pages are asked for with fetchMore; once the server has no next page, fetchMore does nothing.
 * Each fetched page is subscribed to the changes that mutations make to cached models (a tag
 * added to a photo), and the listeners get the list again with the changed media.
 */
public class MediaFetcher<E> {
  /**
   * Cast to an Object request type in the constructor, so the request and the result pass through
   * the executor untyped.
   */
  private final PaginatedMediaQuery<Object, ?, E> query;
  private final GraphQLQueryExecutor executor;
  private final Executor callbackExecutor;
  /**
   * Copy-on-write so a listener can add or remove listeners while the loops below iterate over a
   * snapshot.
   */
  private final List<MediaFetcher$MediaFetcherListener<E>> listeners =
      new CopyOnWriteArrayList<MediaFetcher$MediaFetcherListener<E>>();
  /**
   * Null turns off cache-change subscriptions; subscribe and close then skip it.
   */
  @Nullable private final GraphQLSubscriptionHolder subscriptionHolder;
  /**
   * Each page's items are kept apart in fetch order, so a cache change can replace one page and
   * the flat list can be rebuilt; index i is the page subscribed as page_i.
   */
  private final List<ImmutableList<E>> pages = new ArrayList<ImmutableList<E>>();
  /**
   * Always the concatenation of pages. It is rebuilt rather than mutated, so a list already handed
   * to listeners never changes.
   */
  private ImmutableList<E> media = ImmutableList.of();
  /**
   * Null until a page with page info arrives; passed as is to buildRequest.
   */
  @Nullable private String endCursor;
  /**
   * Starts true so the first fetchMore runs. Once it is false no fetch can run, so it never
   * becomes true again.
   */
  private boolean hasNextPage = true;
  private MediaFetcher$Status status = MediaFetcher$Status.IDLE;
  /**
   * The future of the page in flight; the callbacks compare against it to ignore a request that
   * close dropped.
   */
  @Nullable private ListenableFuture<GraphQLResult<Object>> pendingPage;

  @SuppressWarnings("unchecked")
  public MediaFetcher(PaginatedMediaQuery<?, ?, E> query, GraphQLQueryExecutor executor,
      Executor callbackExecutor, @Nullable GraphQLSubscriptionHolder subscriptionHolder) {
    this.query = (PaginatedMediaQuery<Object, ?, E>) query;
    this.executor = executor;
    this.callbackExecutor = callbackExecutor;
    this.subscriptionHolder = subscriptionHolder;
  }

  /**
   * The fetcher of the media a gallery's construction rule names: the rule's query provider makes
   * the query from the rule's parameter.
   */
  public static MediaFetcher<PhotosMetadataGraphQLInterfaces$MediaMetadata> fromRule(
      InjectorLike injector, MediaFetcherConstructionRule rule, Executor callbackExecutor) {
    // The rule names a class and the injector supplies its instance; the instanceof chain picks
    // the create overload and casts the parameter to the type that overload takes.
    Object provider = injector.getInstance(rule.getQueryProviderClass());
    Object param = rule.getQueryParam();
    PaginatedMediaQuery<?, ?, PhotosMetadataGraphQLInterfaces$MediaMetadata> query;
    // A parameter of the wrong type throws ClassCastException on the cast; an unknown provider
    // class throws the IllegalArgumentException below.
    if (provider instanceof SetIdMediaQueryProvider) {
      query = ((SetIdMediaQueryProvider) provider).create((IdQueryParam) param);
    } else if (provider instanceof SetTokenMediaQueryProvider) {
      query = ((SetTokenMediaQueryProvider) provider).create((IdQueryParam) param);
    } else if (provider instanceof ReactionStoryMediaQueryProvider) {
      query = ((ReactionStoryMediaQueryProvider) provider).create((IdQueryParam) param);
    } else if (provider instanceof NodesMediaQueryProvider) {
      query = ((NodesMediaQueryProvider) provider).create((MultiIdQueryParam) param);
    } else {
      throw new IllegalArgumentException(
          "No media query for provider " + rule.getQueryProviderClass().getName());
    }
    return new MediaFetcher<PhotosMetadataGraphQLInterfaces$MediaMetadata>(
        query, GraphQLQueryExecutor.getInstance(injector), callbackExecutor,
        GraphQLSubscriptionHolder.createInstance(injector));
  }

  public final void addListener(MediaFetcher$MediaFetcherListener<E> listener) {
    listeners.add(listener);
  }

  public final void removeListener(MediaFetcher$MediaFetcherListener<E> listener) {
    listeners.remove(listener);
  }

  /**
   * The list as of the last page or cache change; empty before the first page arrives.
   */
  public final ImmutableList<E> getMedia() {
    return media;
  }

  public final MediaFetcher$Status getStatus() {
    return status;
  }

  public final boolean hasMore() {
    // A closed fetcher reports nothing more even if the server had a next page.
    return hasNextPage && status != MediaFetcher$Status.CLOSED;
  }

  /** Asks for the next page, unless one is loading, there is none, or the fetcher is closed. */
  @SuppressWarnings("unchecked")
  public final void fetchMore(int pageSize) {
    // Example: while a page loads, status is LOADING and a second call returns here, so at most
    // one request is in flight.
    if (status != MediaFetcher$Status.IDLE || !hasNextPage) {
      return;
    }
    // Set before the request, so a callback that runs at once still finds LOADING and then moves
    // to IDLE after it.
    setStatus(MediaFetcher$Status.LOADING);
    GraphQLRequest<Object> request = (GraphQLRequest<Object>) query.buildRequest(pageSize, endCursor);
    final ListenableFuture<GraphQLResult<Object>> page = executor.execute(request);
    // Stored before addCallback, since the callback may run immediately and compares against it.
    pendingPage = page;
    Futures.addCallback(page, new FutureCallback<GraphQLResult<Object>>() {
      @Override
      public void onSuccess(GraphQLResult<Object> result) {
        // A result whose future is no longer pending, or one arriving after close, changes
        // nothing.
        if (pendingPage != page || status == MediaFetcher$Status.CLOSED) {
          return;
        }
        pendingPage = null;
        PageResult<E> pageResult = query.parsePage(result);
        // Subscribed with the index the page is about to take, so pages.size() has to be read
        // before the add below.
        subscribe(pages.size(), result);
        pages.add(pageResult.items);
        // A new list each time, made of the old media plus this page; listeners get the whole
        // list, not just the page.
        media = ImmutableList.<E>builder().addAll(media).addAll(pageResult.items).build();
        if (pageResult.pageInfo != null) {
          endCursor = pageResult.pageInfo.getEndCursor();
          // Paging stops when the server says so or sends no cursor, so a next-page flag with a
          // null cursor never leads to a request with a null cursor.
          hasNextPage = pageResult.pageInfo.getHasNextPage() && endCursor != null;
        } else {
          // Without page info there is no cursor to continue from, so paging stops.
          hasNextPage = false;
        }
        // Listeners hear the media before the status returns to IDLE, so a fetchMore called from
        // inside onMediaFetched still finds LOADING and returns.
        for (MediaFetcher$MediaFetcherListener<E> listener : listeners) {
          listener.onMediaFetched(media);
        }
        setStatus(MediaFetcher$Status.IDLE);
      }

      @Override
      public void onFailure(Throwable throwable) {
        if (pendingPage != page || status == MediaFetcher$Status.CLOSED) {
          return;
        }
        pendingPage = null;
        // A failure keeps the cursor and hasNextPage, so a later fetchMore asks for the same page
        // again.
        setStatus(MediaFetcher$Status.IDLE);
      }
    }, callbackExecutor);
  }

  /**
   * A change of the page's cached media replaces the page's items, and the listeners hear of it.
   * The page is subscribed as the list of its nodes (a query for several ids answers with a map),
   * filed under their keys.
   */
  private void subscribe(final int pageIndex, GraphQLResult<Object> result) {
    if (subscriptionHolder == null) {
      return;
    }
    // Null nodes are dropped, and the page is wrapped again as a list result that keeps the
    // original freshness, time and model ids, with tags collected from the kept nodes.
    List<Object> nodes = new ArrayList<Object>();
    for (Object node : result.getResults()) {
      if (node != null) {
        nodes.add(node);
      }
    }
    ImmutableList<Object> pageNodes = ImmutableList.copyOf(nodes);
    GraphQLResult<Object> pageResult = new GraphQLResult<Object>(pageNodes, result.getFreshness(),
        result.getClientTimeMs(), GraphQLResponseParser.collectTags(pageNodes), result.getModelIds());
    // Keyed "page_" plus the index; for example, the third page fetched is subscribed as page_2
    // and updates pages[2].
    subscriptionHolder.subscribe(new FutureCallback<GraphQLResult<Object>>() {
      @Override
      public void onSuccess(GraphQLResult<Object> changed) {
        // A change after close, or one with no data, leaves the pages as they are.
        if (status == MediaFetcher$Status.CLOSED || changed.getData() == null) {
          return;
        }
        // Only this page's items are replaced, and its length may change; the flat list is then
        // rebuilt from all pages in order.
        pages.set(pageIndex, query.parsePage(changed).items);
        ImmutableList.Builder<E> all = ImmutableList.builder();
        for (ImmutableList<E> page : pages) {
          all.addAll(page);
        }
        media = all.build();
        for (MediaFetcher$MediaFetcherListener<E> listener : listeners) {
          listener.onMediaFetched(media);
        }
      }

      @Override
      public void onFailure(Throwable throwable) {
        // Changes are only ever delivered as results; the page keeps its media.
      }
    }, "page_" + pageIndex, pageResult);
  }

  /** Drops a pending page; the fetcher fetches nothing more. */
  public final void close() {
    if (subscriptionHolder != null) {
      // Ends every page subscription, so no further cache change is delivered for this fetcher.
      subscriptionHolder.clear();
    }
    if (pendingPage != null) {
      // cancel(false) does not interrupt. The callback that may still run finds pendingPage
      // changed and returns.
      pendingPage.cancel(false);
      pendingPage = null;
    }
    setStatus(MediaFetcher$Status.CLOSED);
  }

  private void setStatus(MediaFetcher$Status newStatus) {
    // A repeated status is not announced, so a second close sends no second CLOSED.
    if (status == newStatus) {
      return;
    }
    status = newStatus;
    for (MediaFetcher$MediaFetcherListener<E> listener : listeners) {
      listener.onStatusChanged(newStatus);
    }
  }
}
