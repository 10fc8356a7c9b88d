/*
 * Holds the id for a new TimelinePivotToastUserIdsModel; it is null until assigned.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel is made from.
 */
public class TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel$Builder {
    public String id;
}
