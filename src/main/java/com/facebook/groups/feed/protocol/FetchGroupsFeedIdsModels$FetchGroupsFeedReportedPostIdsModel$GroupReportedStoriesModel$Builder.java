/*
 * Holds the field values for a new GroupReportedStoriesModel in public, mutable fields, with no
 * checks or logic.
 */
package com.facebook.groups.feed.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$Builder {
    /**
     * Starts null until a caller assigns it.
     */
    public ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel> nodes;
}
