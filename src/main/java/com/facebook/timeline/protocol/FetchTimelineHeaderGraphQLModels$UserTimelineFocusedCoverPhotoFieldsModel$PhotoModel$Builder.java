/*
 * Holds the id string and the imageLowres image model for a focused cover photo's photo; both are
 * public fields and start null.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel$Builder {
    public String id;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLowres;
}
