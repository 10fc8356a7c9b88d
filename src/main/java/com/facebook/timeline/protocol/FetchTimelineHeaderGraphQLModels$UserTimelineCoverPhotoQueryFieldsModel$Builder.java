/*
 * One public, mutable slot for the focused cover photo model; it stays null until a caller sets
 * it.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel$Builder {
    public FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel coverPhoto;
}
