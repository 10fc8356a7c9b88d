/*
 * A single uri string for a member's picture, public and mutable, null until a caller sets it.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel$Builder {
    public String uri;
}
