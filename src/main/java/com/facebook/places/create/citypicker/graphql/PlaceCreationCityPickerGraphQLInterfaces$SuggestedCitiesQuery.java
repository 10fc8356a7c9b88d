package com.facebook.places.create.citypicker.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;


/**
 * The fragment that PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel implements: parcelable, and walked by GraphQL model visitors.
 */
public interface PlaceCreationCityPickerGraphQLInterfaces$SuggestedCitiesQuery extends Parcelable, GraphQLVisitableModel {}
