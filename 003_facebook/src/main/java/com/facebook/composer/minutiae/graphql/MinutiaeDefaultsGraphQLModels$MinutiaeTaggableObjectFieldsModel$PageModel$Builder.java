package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel$Builder {
    public boolean isVerified;
    public String name;
}
