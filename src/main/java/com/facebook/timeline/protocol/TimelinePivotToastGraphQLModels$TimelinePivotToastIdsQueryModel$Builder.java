/*
 * Holds the one value, results, for a new TimelinePivotToastIdsQueryModel; it stays null until
 * assigned.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel is made from.
 */
public class TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel$Builder {
    public TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel results;
}
