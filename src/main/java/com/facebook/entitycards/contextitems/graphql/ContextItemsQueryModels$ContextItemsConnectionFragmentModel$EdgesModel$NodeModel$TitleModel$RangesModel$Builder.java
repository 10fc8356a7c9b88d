/*
 * The values for one span of a title: where it starts, how long it is, and which entity it points
 * to.
 */
package com.facebook.entitycards.contextitems.graphql;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$Builder {
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel entity;
    /**
     * Both ints default to 0, so an unset range is empty at the start; for example, offset 4 and
     * length 5 cover positions 4 through 8.
     */
    public int length;
    public int offset;
}
