/*
 * A plain mutable holder with one public field; nothing here checks or copies it.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsConnectionFragmentModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$Builder {
    /**
     * Edge models, in order; null until set.
     */
    public ImmutableList<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel> edges;
}
