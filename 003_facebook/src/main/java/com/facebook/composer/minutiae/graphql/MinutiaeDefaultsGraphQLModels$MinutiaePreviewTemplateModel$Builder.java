package com.facebook.composer.minutiae.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$Builder {
    public String templateString;
    public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel> templateTokens;
}
