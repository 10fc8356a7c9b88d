/*
 * Plain field bag for the SuggestedCitiesQueryModel fields __type__ and current_city; it has no
 * build step and no checks, so whoever fills it decides which fields stay null.
 */
package com.facebook.places.create.citypicker.graphql;

import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLObjectType;
import javax.annotation.Nullable;

/**
 * Mutable holder of the fields a SuggestedCitiesQueryModel is built from; unset fields stay null (false or 0).
 */
public final class PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$Builder {
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    @Nullable
    public PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel currentCity;
}
