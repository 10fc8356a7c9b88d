/*
 * Holds public, mutable field values for a DefaultSavableObjectExtraFieldsModel. Fields start at
 * Java defaults, so hasViewerSaved is false and the rest are null until assigned, and
 * savedCollection takes the extra-fields collection model.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSavedState;

/**
 * The field values that a new SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel is made from.
 */
public class SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public boolean hasViewerSaved;
    public String id;
    public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel savedCollection;
    public GraphQLSavedState viewerSavedState;
}
