/*
 * Holds a single optional url string, which starts as null.
 */
package com.facebook.timeline.protocol;

import javax.annotation.Nullable;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel$Builder {
    @Nullable
    public String url = null;
}
