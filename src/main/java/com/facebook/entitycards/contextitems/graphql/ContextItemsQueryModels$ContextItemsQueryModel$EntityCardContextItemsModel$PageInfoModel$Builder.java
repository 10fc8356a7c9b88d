/*
 * Paging values: the end cursor and whether another page follows.
 */
package com.facebook.entitycards.contextitems.graphql;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel$Builder {
    public String endCursor;
    /**
     * This defaults to false, so a builder left unset means no next page.
     */
    public boolean hasNextPage;
}
