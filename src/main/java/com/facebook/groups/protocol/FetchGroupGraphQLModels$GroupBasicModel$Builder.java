/*
 * Mutable holder with public fields and no checks; every field stays null until it is set.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.enums.GraphQLGroupVisibility;

/**
 * The field values that a new FetchGroupGraphQLModels$GroupBasicModel is made from.
 */
public class FetchGroupGraphQLModels$GroupBasicModel$Builder {
    public String fullName;
    public FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel groupIcon;
    public String id;
    public FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel parentGroup;
    /**
     * Holds the GraphQL enum value, not a string.
     */
    public GraphQLGroupVisibility visibility;
}
