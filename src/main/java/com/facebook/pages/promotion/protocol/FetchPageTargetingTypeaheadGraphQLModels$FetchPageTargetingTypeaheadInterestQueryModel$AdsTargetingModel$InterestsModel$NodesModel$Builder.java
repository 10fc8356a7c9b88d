/*
 * Collects an interest node's id and name through chained setters. build hands the builder itself,
 * with a byte 0, to the node model's constructor.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel is made from.
 */
public class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel$Builder {
    public String id;
    public String name;

    /**
     * This returns this so calls chain, as in setId(a).setName(b).build(). Setting the id twice
     * keeps only the last value.
     */
    public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel$Builder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Fields left unset stay null, because build checks nothing. The same builder can be built
     * again to make another node.
     */
    public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel build() {
        return new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel(this, (byte) 0);
    }
}
