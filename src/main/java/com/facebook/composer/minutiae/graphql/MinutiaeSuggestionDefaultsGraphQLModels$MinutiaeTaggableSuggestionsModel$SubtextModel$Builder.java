/*
 * Holds the single text string for a new subtext model; it stays null until assigned.
 */
package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel is made from.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel$Builder {
    public String text;
}
