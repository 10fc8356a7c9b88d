/*
 * Declares one token of a preview template: its token_position, and its token_type as a
 * GraphQLActivityTemplateTokenType, both read from the template_tokens list of the
 * MinutiaePreviewTemplate fragment.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLActivityTemplateTokenType;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate$TemplateTokens extends Parcelable, GraphQLVisitableModel {
  int getTokenPosition();

  GraphQLActivityTemplateTokenType getTokenType();
}
