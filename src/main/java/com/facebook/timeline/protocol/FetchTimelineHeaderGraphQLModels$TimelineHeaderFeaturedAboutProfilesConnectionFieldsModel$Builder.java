/*
 * Mutable holder for an optional immutable list of featured-profile models; nodes stays null until
 * it is assigned.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel$Builder {
    @Nullable
    public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel> nodes;
}
