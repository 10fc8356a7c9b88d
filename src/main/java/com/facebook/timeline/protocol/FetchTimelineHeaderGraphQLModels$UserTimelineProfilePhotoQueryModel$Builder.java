/*
 * Holds the GraphQL object type and the profilePicture image model for a new profile photo query
 * model; both are public, unchecked and null until set.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
}
