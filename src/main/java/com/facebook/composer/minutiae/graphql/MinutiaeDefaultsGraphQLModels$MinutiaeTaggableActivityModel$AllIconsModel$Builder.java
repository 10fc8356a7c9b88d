/*
 * Collects the count for a new all-icons model and builds it; the setter returns the builder so
 * calls chain.
 */
package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel$Builder {
    /**
     * Stays 0 if setCount is never called.
     */
    public int count;

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel$Builder setCount(int count) {
        this.count = count;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel build() {
        // Passes this builder itself to the model constructor; (byte) 0 only selects that
        // overload.
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel(this, (byte) 0);
    }
}
