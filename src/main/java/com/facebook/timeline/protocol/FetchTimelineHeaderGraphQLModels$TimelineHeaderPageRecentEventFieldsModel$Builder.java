/*
 * Holds the optional profile picture for the recent-event model; it starts as null.
 */
package com.facebook.timeline.protocol;

import javax.annotation.Nullable;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$Builder {
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel profilePicture = null;
}
