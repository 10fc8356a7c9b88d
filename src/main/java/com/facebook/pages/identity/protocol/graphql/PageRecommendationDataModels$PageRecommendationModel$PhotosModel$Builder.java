/*
 * Pairs a String id with an image model in public mutable fields. Either one left unassigned stays
 * null, and nothing checks that both are set.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new PageRecommendationDataModels$PageRecommendationModel$PhotosModel is made from.
 */
public class PageRecommendationDataModels$PageRecommendationModel$PhotosModel$Builder {
    public String id;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;
}
