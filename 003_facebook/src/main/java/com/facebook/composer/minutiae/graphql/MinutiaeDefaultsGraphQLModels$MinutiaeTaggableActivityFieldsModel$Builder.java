package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$Builder {

}
