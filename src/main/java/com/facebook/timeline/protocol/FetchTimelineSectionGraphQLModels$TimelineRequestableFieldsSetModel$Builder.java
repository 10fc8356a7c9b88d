/*
 * Public, unvalidated fields for a TimelineRequestableFieldsSetModel: the GraphQL object type and
 * the requestable fields set. Both are null until assigned.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel;

/**
 * The field values that a new FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel is made from.
 */
public class FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel requestableFields;
}
