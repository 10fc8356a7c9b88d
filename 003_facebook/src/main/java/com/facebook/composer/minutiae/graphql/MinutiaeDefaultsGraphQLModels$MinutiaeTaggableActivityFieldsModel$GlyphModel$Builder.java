package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$Builder {

}
