/*
 * Public mutable fields, one for each header value, with each nested value held as its own model
 * type. Nothing is checked, so unset fields stay null.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.graphql.enums.GraphQLGroupVisibility;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$Builder {
    public FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel coverPhoto;
    public FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel groupMembers;
    public FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel groupPendingStories;
    public String id;
    public String name;
    public FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel parentGroup;
    public String url;
    /**
     * Kept as the GraphQLGroupVisibility enum rather than as its text.
     */
    public GraphQLGroupVisibility visibility;
}
