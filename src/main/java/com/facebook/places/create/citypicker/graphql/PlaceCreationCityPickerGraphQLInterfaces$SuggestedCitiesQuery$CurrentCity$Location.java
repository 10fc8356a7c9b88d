package com.facebook.places.create.citypicker.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;


/**
 * The fragment that PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel implements: parcelable, and walked by GraphQL model visitors.
 */
public interface PlaceCreationCityPickerGraphQLInterfaces$SuggestedCitiesQuery$CurrentCity$Location extends Parcelable, GraphQLVisitableModel {}
