/*
 * Each member node carries only a profile picture model, whose builder holds a single uri. The
 * field starts null.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$Builder {
    public FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel profilePicture;
}
