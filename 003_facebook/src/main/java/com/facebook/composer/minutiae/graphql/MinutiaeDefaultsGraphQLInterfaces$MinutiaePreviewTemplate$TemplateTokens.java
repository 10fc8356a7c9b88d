package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLActivityTemplateTokenType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLActivityTemplateToken;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate$TemplateTokens extends Parcelable, GraphQLVisitableModel {

}
