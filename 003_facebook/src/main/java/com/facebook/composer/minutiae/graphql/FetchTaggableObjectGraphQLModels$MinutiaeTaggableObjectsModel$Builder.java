package com.facebook.composer.minutiae.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel is made from.
 */
public class FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel$Builder {
    public ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> edges;
    public FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel pageInfo;
}
