/*
 * Holds the results connection a tag search model is built from.
 */
package com.facebook.tagging.graphql.protocol;

/**
 * The field values that a new TagSearchGraphQLModels$TagSearchModel is made from.
 */
public class TagSearchGraphQLModels$TagSearchModel$Builder {
    public TagSearchGraphQLModels$TagSearchModel$ResultsModel results;
}
