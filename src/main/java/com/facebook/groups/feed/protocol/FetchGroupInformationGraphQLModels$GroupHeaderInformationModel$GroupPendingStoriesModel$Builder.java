/*
 * Only a count of pending stories, an int that starts at zero, with no list.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel$Builder {
    public int count;
}
