/*
 * A mutable bag holding the one field a new query model takes. It is public and nullable, and
 * nothing here checks it.
 */
package com.facebook.feedplugins.neko.protocol;

import com.facebook.graphql.model.GraphQLAdditionalNekoAdItemsConnection;

import javax.annotation.Nullable;

/**
 * The field values that a new FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel is made from.
 */
public class FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel$Builder {
    @Nullable
    public GraphQLAdditionalNekoAdItemsConnection additionalNekoAds;
}
