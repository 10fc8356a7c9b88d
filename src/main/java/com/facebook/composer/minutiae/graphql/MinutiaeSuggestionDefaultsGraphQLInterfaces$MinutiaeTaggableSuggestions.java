/*
 * Read view of one suggestion: its display name, its mechanisms and custom icons as immutable
 * lists, and the nested node and subtext fragments.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLTaggableActivitySuggestionMechanism;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel implements.
 */
public interface MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions extends Parcelable, GraphQLVisitableModel {
    String getDisplayName();
    /**
     * The list getters return Guava ImmutableList, so callers cannot add or remove entries through
     * them.
     */
    ImmutableList<GraphQLTaggableActivitySuggestionMechanism> getSuggestionMechanisms();
    ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> getCustomIconSuggestions();
    MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Node getNode();
    MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Subtext getSubtext();
}
