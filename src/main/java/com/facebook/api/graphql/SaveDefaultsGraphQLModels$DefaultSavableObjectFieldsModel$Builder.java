/*
 * Same five fields as the extra-fields builder, except that savedCollection holds the plain
 * SavableTimelineAppCollectionModel. Unset fields keep Java defaults: false for hasViewerSaved and
 * null for the others.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSavedState;

/**
 * The field values that a new SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel is made from.
 */
public class SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public boolean hasViewerSaved;
    public String id;
    public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel savedCollection;
    public GraphQLSavedState viewerSavedState;
}
