/*
 * Supplies the model class that the overall-rating query string passes to its superclass for
 * parsing responses.
 */
package com.facebook.reviews.util.protocol.graphql;

public class FetchPageOverallRatingModels
{

    public static Class<FetchPageOverallRatingModels$FetchPageOverallRatingModel> getModelClass()
    {
        return FetchPageOverallRatingModels$FetchPageOverallRatingModel.class;
    }
}
