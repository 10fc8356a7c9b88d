/*
 * A task bound to one loader. call reads the loader's query, cursor and first-load flag, and tells
 * the listener that loading has begun. It then hands the request to the loader's query executor
 * and returns the pending result.
 */
package com.facebook.groups.widget.memberlist;

import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.widget.memberlist.protocol.FetchMemberList$FetchMemberListString;
import com.facebook.groups.widget.memberlist.protocol.FetchMemberListModels$FetchMemberListModel;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Fetches the page after the loader's cursor. The first page may come from the cache; later
 * pages go to the server, so paging never mixes in stale pages.
 */
class MembersPagedListLoader$1 implements Callable<ListenableFuture<GraphQLResult<FetchMemberListModels$FetchMemberListModel>>> {
  final MembersPagedListLoader loader;

  MembersPagedListLoader$1(MembersPagedListLoader loader) {
    this.loader = loader;
  }

  @Override
  public final ListenableFuture<GraphQLResult<FetchMemberListModels$FetchMemberListModel>> call() {
    FetchMemberList$FetchMemberListString query;
    boolean firstLoad;
    // The query, cursor and flag are read together under the loader's lock, so they match any
    // writer that takes the same lock.
    synchronized (loader) {
      query = loader.buildFetchString();
      query.setAfterCursor(loader.endCursor);
      firstLoad = loader.firstLoad;
    }
    // The listener is optional; with none set, the fetch still runs.
    if (loader.listener != null) {
      loader.listener.onLoadingChanged(true);
    }
    return loader.queryExecutor.execute(GraphQLRequest.create(query)
        .setCachePolicy(firstLoad ? GraphQLCachePolicy.FULLY_CACHED : GraphQLCachePolicy.NETWORK_ONLY));
  }
}
