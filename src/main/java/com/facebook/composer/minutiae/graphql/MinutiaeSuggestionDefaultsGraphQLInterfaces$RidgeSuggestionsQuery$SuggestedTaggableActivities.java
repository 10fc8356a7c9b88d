/*
 * Read view of the suggestions list from the ridge query. getEdges returns the suggestion models
 * in an immutable list, and getHasCommercial returns a primitive flag, which cannot be null.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel implements.
 */
public interface MinutiaeSuggestionDefaultsGraphQLInterfaces$RidgeSuggestionsQuery$SuggestedTaggableActivities extends Parcelable, GraphQLVisitableModel {
    boolean getHasCommercial();
    ImmutableList<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel> getEdges();
}
