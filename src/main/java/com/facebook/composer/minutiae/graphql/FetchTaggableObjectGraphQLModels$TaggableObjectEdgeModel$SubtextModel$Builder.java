/*
 * Holds the one text value for a new subtext model; text stays null until setText is called, and
 * build() creates the model from it.
 */
package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel is made from.
 */
public class FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel$Builder {
    public String text;

    public final FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel$Builder setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * The byte argument only selects the constructor overload that this builder can reach.
     */
    public final FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel build() {
        return new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel(this, (byte) 0);
    }
}
