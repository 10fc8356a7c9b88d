/*
 * Gathers a token's position and type through chained setters, then makes a TemplateTokensModel
 * from them.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.enums.GraphQLActivityTemplateTokenType;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel$Builder {
    /**
     * Starts at 0 when setTokenPosition is never called, and no range is checked here, so a
     * negative value passes through to the model as given.
     */
    public int tokenPosition;
    /**
     * Stays null until setTokenType is called.
     */
    public GraphQLActivityTemplateTokenType tokenType;

    public final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel$Builder setTokenPosition(int tokenPosition) {
        this.tokenPosition = tokenPosition;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel$Builder setTokenType(GraphQLActivityTemplateTokenType tokenType) {
        this.tokenType = tokenType;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel build() {
        return new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel(this, (byte) 0);
    }
}
