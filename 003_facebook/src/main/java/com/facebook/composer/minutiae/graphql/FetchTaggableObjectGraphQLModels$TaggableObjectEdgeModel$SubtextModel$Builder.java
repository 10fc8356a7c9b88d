package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel is made from.
 */
public class FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel$Builder {
    public String text;
}
