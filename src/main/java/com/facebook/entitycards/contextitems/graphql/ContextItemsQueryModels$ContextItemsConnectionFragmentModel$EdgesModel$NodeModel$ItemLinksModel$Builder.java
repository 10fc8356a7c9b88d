/*
 * The values for one item link: a title, a store id and a list of deep link URLs.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel$Builder {
    /**
     * The URLs are kept in the given order, and Guava's ImmutableList rejects null elements.
     */
    public ImmutableList<String> deepLinkUrls;
    public String storeId;
    public String title;
}
