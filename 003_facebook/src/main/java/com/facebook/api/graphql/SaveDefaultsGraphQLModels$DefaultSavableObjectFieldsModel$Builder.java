package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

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
