/*
 * Collects a page's verified flag and name and builds the page model; each setter returns the
 * builder so calls chain.
 */
package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel$Builder {
    /**
     * Unset, isVerified is false and name is null.
     */
    public boolean isVerified;
    public String name;

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel$Builder setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel$Builder setName(String name) {
        this.name = name;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel build() {
        // Passes this builder to the package-private model constructor; (byte) 0 only picks that
        // overload.
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel(this, (byte) 0);
    }
}
