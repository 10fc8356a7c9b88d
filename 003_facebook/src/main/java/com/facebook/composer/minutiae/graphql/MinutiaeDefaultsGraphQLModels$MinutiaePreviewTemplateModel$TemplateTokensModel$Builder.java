package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLActivityTemplateTokenType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLActivityTemplateToken;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel$Builder {
    public int tokenPosition;
    public GraphQLActivityTemplateTokenType tokenType;
}
