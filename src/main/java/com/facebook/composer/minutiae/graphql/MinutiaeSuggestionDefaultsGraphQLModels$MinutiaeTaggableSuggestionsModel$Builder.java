/*
 * Holds the fields for a new suggestion model in public mutable fields, with no build method here,
 * so any field left unset stays null.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.enums.GraphQLTaggableActivitySuggestionMechanism;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel is made from.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$Builder {
    public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> customIconSuggestions;
    public String displayName;
    public MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel node;
    public MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel subtext;
    public ImmutableList<GraphQLTaggableActivitySuggestionMechanism> suggestionMechanisms;
    /**
     * tracking has no getter on the suggestion interface, yet the JSON deserializer and serializer
     * read and write it.
     */
    public String tracking;
}
