/*
 * Public mutable fields only, each null until set, and nothing ties the type value to the groups
 * value.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchGroupGraphQLModels$GroupsQueryModel$ActorModel is made from.
 */
public class FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$Builder {
    /**
     * Corresponds to the "__type__" JSON key in the actor deserializer.
     */
    public GraphQLObjectType graphqlObjectType;
    public FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel groups;
}
