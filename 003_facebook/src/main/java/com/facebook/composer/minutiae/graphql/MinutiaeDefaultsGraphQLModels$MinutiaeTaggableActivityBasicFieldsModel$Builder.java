package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityBasicFieldsModel$Builder {

}
