/*
 * Gathers the edges and page info for a new taggable-objects model. The builder can start empty or
 * from an existing model through from(), which lets a copy differ only in the fields that are set
 * afterwards, as with setEdges.
 */
package com.facebook.composer.minutiae.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel is made from.
 */
public class FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel$Builder {
    /**
     * Both fields start as null until they are set or filled by from().
     */
    public ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> edges;
    public FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel pageInfo;

    /** A builder holding the model's values, so that a copy can change some of them. */
    public static FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel$Builder from(FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel model) {
        FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel$Builder builder = new FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel$Builder();
        // Edges come through the model's getter, while page info is read from the model's field
        // directly. Both references are taken as returned; nothing is copied here.
        builder.edges = model.getEdges();
        builder.pageInfo = model.pageInfo;
        return builder;
    }

    /**
     * Returns this builder so that calls can be chained before build().
     */
    public final FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel$Builder setEdges(ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> edges) {
        this.edges = edges;
        return this;
    }

    /**
     * Each call makes a new model from the current values, so the builder can be changed and built
     * again.
     */
    public final FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel build() {
        return new FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel(this, (byte) 0);
    }
}
