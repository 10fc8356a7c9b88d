/*
 * Mutable slots for one review photo: its id and its image fields. Both stay null until the caller
 * sets them.
 */
package com.facebook.composer.protocol;

import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel$Builder {
    public String id;
    public CommonGraphQLModels$DefaultImageFieldsModel image;
}
