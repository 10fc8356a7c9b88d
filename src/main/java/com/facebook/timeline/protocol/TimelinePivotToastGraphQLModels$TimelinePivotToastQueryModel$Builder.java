/*
 * Holds the one value, results, for a new TimelinePivotToastQueryModel; it stays null until
 * assigned.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel is made from.
 */
public class TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel$Builder {
    public TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel results;
}
