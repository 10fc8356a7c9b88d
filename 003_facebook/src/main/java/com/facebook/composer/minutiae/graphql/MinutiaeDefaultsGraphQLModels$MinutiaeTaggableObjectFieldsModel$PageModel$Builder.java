package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel$Builder {
    public boolean isVerified;
    public String name;
}
