/*
 * Gathers the values a location node is made from before the node exists. Callers chain setters,
 * each storing one value and returning this same builder, then call build, which passes the
 * builder itself to the model's constructor.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.enums.GraphQLAdGeoLocationType;

/**
 * The field values that a new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel is made from.
 */
public class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder {
    /**
     * Every field is public, so it can also be assigned directly; any field left unset keeps the
     * Java default of null, or false for the two booleans.
     */
    public String countryCode;
    public String key;
    public GraphQLAdGeoLocationType locationType;
    public String name;
    public String region;
    public String regionKey;
    public boolean supportsCity;
    public boolean supportsRegion;

    /**
     * Overwrites any earlier value, null included, and returns this so calls chain, as in
     * setKey(k).setName(n).build().
     */
    public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder setKey(String key) {
        this.key = key;
        return this;
    }

    public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder setLocationType(GraphQLAdGeoLocationType locationType) {
        this.locationType = locationType;
        return this;
    }

    public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder setName(String name) {
        this.name = name;
        return this;
    }

    public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel$Builder setRegionKey(String regionKey) {
        this.regionKey = regionKey;
        return this;
    }

    /**
     * Checks nothing: each call constructs a new model from whatever the fields hold at that
     * moment, so calling it with no setters used yields a model made from all-default values.
     */
    public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel build() {
        return new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel(this, (byte) 0);
    }
}
