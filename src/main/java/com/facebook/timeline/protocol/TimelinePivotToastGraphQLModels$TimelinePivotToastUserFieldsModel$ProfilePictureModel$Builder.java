/*
 * Holds the picture uri for a new ProfilePictureModel; it is null until assigned.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel is made from.
 */
public class TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel$Builder {
    public String uri;
}
