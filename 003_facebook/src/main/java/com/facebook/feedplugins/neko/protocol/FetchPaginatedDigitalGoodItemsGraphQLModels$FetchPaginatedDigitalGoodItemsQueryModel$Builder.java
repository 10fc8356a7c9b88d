package com.facebook.feedplugins.neko.protocol;

/**
 * The field values that a new FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel is made from.
 */
public class FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel$Builder {

}
