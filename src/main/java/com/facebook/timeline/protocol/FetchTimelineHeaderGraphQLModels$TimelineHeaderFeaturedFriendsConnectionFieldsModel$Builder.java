/*
 * Holds the friends list as an immutable list of facepile models, so each entry carries large,
 * single and small images; the field starts null.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel$Builder {
    public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel> nodes;
}
