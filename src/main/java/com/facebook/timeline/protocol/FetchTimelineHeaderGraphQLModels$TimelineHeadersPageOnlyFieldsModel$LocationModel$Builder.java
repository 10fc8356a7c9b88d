/*
 * Mutable holder for the nullable location name that a location model is built from.
 */
package com.facebook.timeline.protocol;

import javax.annotation.Nullable;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel$Builder {
    @Nullable
    public String locationName;
}
