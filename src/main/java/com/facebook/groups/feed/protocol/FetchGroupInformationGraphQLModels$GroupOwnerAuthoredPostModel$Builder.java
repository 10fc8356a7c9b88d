/*
 * A single field wrapping the owner-authored stories model, whose builder holds only a count and
 * no story list.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$Builder {
    public FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel groupOwnerAuthoredStories;
}
