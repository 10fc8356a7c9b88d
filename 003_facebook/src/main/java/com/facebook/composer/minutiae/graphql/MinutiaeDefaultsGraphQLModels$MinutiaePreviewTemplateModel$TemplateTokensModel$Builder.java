package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.enums.GraphQLActivityTemplateTokenType;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel$Builder {
    public int tokenPosition;
    public GraphQLActivityTemplateTokenType tokenType;
}
