package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel is made from.
 */
public class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$Builder {
    public String id;
    public String name;
    public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel newItemDefaultPrivacy;
}
