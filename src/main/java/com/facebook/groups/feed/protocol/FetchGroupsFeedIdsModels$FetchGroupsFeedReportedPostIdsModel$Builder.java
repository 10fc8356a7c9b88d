/*
 * Holds the reported-stories value a reported post ids model is made from; it is null until
 * assigned.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$Builder {
    public FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel groupReportedStories;
}
