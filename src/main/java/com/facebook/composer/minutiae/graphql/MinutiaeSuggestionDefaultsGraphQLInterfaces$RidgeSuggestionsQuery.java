package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel implements.
 */
public interface MinutiaeSuggestionDefaultsGraphQLInterfaces$RidgeSuggestionsQuery extends Parcelable, GraphQLVisitableModel {

}
