/*
 * Holds the nodes list for TimelineContextItemsModel; leaving it null yields an empty list in the
 * built model.
 */
package com.facebook.friends.protocol;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public final class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$Builder {
    @Nullable
    public ImmutableList<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel> nodes;
}
