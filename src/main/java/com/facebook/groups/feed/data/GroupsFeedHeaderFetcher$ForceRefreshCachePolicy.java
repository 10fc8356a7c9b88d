/*
 * A GraphQLCachePolicy subclass with no overrides of its own, built only through its byte
 * constructor.
 */
package com.facebook.groups.feed.data;

import com.facebook.graphql.executor.GraphQLCachePolicy;

class GroupsFeedHeaderFetcher$ForceRefreshCachePolicy extends GraphQLCachePolicy {
    private GroupsFeedHeaderFetcher$ForceRefreshCachePolicy() {
    }

    /**
     * The byte is ignored and exists only so package code can reach the private constructor.
     */
    GroupsFeedHeaderFetcher$ForceRefreshCachePolicy(byte b) {
        this();
    }
}
