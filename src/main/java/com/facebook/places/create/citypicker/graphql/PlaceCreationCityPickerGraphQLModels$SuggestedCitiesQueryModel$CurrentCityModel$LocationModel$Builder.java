/*
 * Coordinates for a LocationModel held as primitive doubles, so an unset latitude or longitude is
 * 0.0 rather than null and cannot be told apart from a real zero.
 */
package com.facebook.places.create.citypicker.graphql;

import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * Mutable holder of the fields a LocationModel is built from; unset fields stay null (false or 0).
 */
public final class PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel$Builder {
    public double latitude;
    public double longitude;
}
