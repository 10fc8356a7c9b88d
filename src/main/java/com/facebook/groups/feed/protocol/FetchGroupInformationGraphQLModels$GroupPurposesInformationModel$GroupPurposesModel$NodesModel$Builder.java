/*
 * Four public mutable fields and no methods; the three strings and the GraphQLGroupVisibility
 * value all stay null until a caller sets them.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.graphql.enums.GraphQLGroupVisibility;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel$Builder {
    public String defaultGroupName;
    public String purposeName;
    public String purposeType;
    public GraphQLGroupVisibility visibility;
}
