/*
 * Holds a node model's three parts as public fields. The node interface returns interface types,
 * but these fields take the concrete model types, and unset ones remain null.
 */
package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel is made from.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$Builder {
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel object;
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel taggableActivity;
    public MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel taggableActivityIcon;
}
