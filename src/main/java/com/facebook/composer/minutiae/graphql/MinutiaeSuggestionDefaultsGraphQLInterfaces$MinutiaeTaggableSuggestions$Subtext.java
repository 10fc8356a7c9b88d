/*
 * Exposes a suggestion's subtext as a single string through getText, and can be parceled and
 * visited like the other fragments.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel implements.
 */
public interface MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Subtext extends Parcelable, GraphQLVisitableModel {
    String getText();
}
