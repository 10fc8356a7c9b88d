/*
 * Mutable holder for one location's field values: the strings and the location type enum start
 * null, and both supports flags start false until assigned.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.enums.GraphQLAdGeoLocationType;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel$Builder {
    public String countryCode;
    public String key;
    public GraphQLAdGeoLocationType locationType;
    public String name;
    public String region;
    public String regionKey;
    public boolean supportsCity;
    public boolean supportsRegion;
}
