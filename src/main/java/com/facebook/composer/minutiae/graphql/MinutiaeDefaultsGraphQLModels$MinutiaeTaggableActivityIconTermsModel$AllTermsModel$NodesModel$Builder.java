/*
 * Holds the text of one term for a new node model; setText stores its argument, null included, and
 * returns this builder.
 */
package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel$Builder {
    public String text;

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel$Builder setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Makes a new node model from the current text each time it is called; a text left unset
     * reaches the model as null.
     */
    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel build() {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel(this, (byte) 0);
    }
}
