package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel and MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel and MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityBasicFields extends Parcelable {
    String getId();
    String getLegacyApiId();
    String getPresentParticiple();
    String getPrompt();
}
