/*
 * Holds the GraphQL executor, thread util and viewer status cache given by injection, and exposes
 * one shared force-refresh cache policy instance.
 */
package com.facebook.groups.feed.data;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;

import javax.inject.Inject;

public class GroupsFeedHeaderFetcher {
    /**
     * Created once, when the class loads. The zero byte only selects the non-private constructor
     * and carries no meaning.
     */
    public static final GraphQLCachePolicy FORCE_REFRESH_CACHE_POLICY = new GroupsFeedHeaderFetcher$ForceRefreshCachePolicy((byte) 0);
    private final GraphQLQueryExecutor graphQLQueryExecutor;
    private final AndroidThreadUtil androidThreadUtil;
    private final ViewerStatusCache viewerStatusCache;

    @Inject
    public GroupsFeedHeaderFetcher(GraphQLQueryExecutor graphQLQueryExecutor, AndroidThreadUtil androidThreadUtil, ViewerStatusCache viewerStatusCache) {
        this.graphQLQueryExecutor = graphQLQueryExecutor;
        this.androidThreadUtil = androidThreadUtil;
        this.viewerStatusCache = viewerStatusCache;
    }
}
