/*
 * The values for one page of context items: the edges on this page and the paging info.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$Builder {
    /**
     * This is the same edge type as the connection fragment's edges, so an edge built for one
     * model fits the other.
     */
    public ImmutableList<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel> edges;
    /**
     * Paging state: the end cursor and whether more pages exist.
     */
    public ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel pageInfo;
}
