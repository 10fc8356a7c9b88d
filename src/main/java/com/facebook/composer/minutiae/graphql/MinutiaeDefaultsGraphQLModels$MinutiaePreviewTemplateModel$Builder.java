/*
 * Gathers a template string and its token list, then makes a MinutiaePreviewTemplateModel from
 * them. Each setter stores its argument as given, null included, and returns this builder.
 */
package com.facebook.composer.minutiae.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$Builder {
    public String templateString;
    public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel> templateTokens;

    public final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$Builder setTemplateString(String templateString) {
        this.templateString = templateString;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$Builder setTemplateTokens(ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel> templateTokens) {
        this.templateTokens = templateTokens;
        return this;
    }

    /**
     * Each call makes a new model from the current field values; a token list that was never set
     * reaches the constructor as null, not as an empty list.
     */
    public final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel build() {
        return new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel(this, (byte) 0);
    }
}
