/*
 * Holds the uri for a new large icon image model; setUri stores its argument, null included, and
 * returns this builder so calls can be chained.
 */
package com.facebook.composer.minutiae.graphql;

import javax.annotation.Nullable;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$Builder {
    @Nullable public String uri;

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$Builder setUri(@Nullable String uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Makes a new model from the current uri each time it is called; a uri left unset arrives as
     * null.
     */
    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel build() {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel(this, (byte) 0);
    }
}
