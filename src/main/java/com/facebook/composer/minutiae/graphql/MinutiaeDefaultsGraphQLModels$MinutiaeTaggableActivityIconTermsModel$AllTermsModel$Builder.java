/*
 * Holds the term node list for a new all_terms model; setNodes stores its argument as given, null
 * included, and returns this builder so calls can be chained.
 */
package com.facebook.composer.minutiae.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$Builder {
    public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel> nodes;

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$Builder setNodes(ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel> nodes) {
        this.nodes = nodes;
        return this;
    }

    /**
     * Hands this builder to the model constructor, so a node list that was never set arrives there
     * as null rather than as an empty list; each call makes a new model.
     */
    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel build() {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel(this, (byte) 0);
    }
}
