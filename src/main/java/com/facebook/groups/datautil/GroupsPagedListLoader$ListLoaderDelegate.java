/*
 * Contract the paged loader drives: fetchPage starts a request for the page after a cursor (null
 * means the first page) under a cache policy, describeResult reads cursor, more-flag and nodes
 * from a finished result, and displayNodes receives the whole accumulated list.
 */
package com.facebook.groups.datautil;

import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

public interface GroupsPagedListLoader$ListLoaderDelegate<ResultType, NodeType> {
  GroupsPagedListLoader$ResultDescription<NodeType> describeResult(GraphQLResult<ResultType> result);
  ListenableFuture<GraphQLResult<ResultType>> fetchPage(@Nullable String cursor,
      GraphQLCachePolicy cachePolicy);
  void displayNodes(ImmutableList<NodeType> results);
}
