/*
 * Field bag for building a CurrentCityModel: the city's id and name as strings, plus its nested
 * LocationModel. Each field is nullable, so a city without a location simply leaves location null.
 */
package com.facebook.places.create.citypicker.graphql;

import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLObjectType;
import javax.annotation.Nullable;

/**
 * Mutable holder of the fields a CurrentCityModel is built from; unset fields stay null (false or 0).
 */
public final class PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$Builder {
    @Nullable
    public String id;
    @Nullable
    public String name;
    @Nullable
    public PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel location;
}
