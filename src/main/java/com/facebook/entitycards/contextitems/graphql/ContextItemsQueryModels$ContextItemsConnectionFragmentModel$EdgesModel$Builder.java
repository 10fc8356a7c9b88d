/*
 * A mutable holder for the one value an edges model is made from.
 */
package com.facebook.entitycards.contextitems.graphql;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$Builder {
    /**
     * The edge's node; null by default.
     */
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel node;
}
