package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$Builder {

}
