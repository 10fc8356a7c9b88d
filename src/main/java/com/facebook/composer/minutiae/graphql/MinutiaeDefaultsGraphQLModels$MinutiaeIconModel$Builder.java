/*
 * Collects the id, large image and term list of an icon, then makes the model with a single build
 * call. Each setter stores its argument as given, null included, and returns this builder so that
 * calls can be chained.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeIconModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder {
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel allTerms;
    public String id;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLarge;

    public final MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder setAllTerms(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel allTerms) {
        this.allTerms = allTerms;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder setImageLarge(ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLarge) {
        this.imageLarge = imageLarge;
        return this;
    }

    /**
     * Hands this builder to the model constructor, so any field never set arrives there as null.
     * Calling build again after more setters gives a second model that carries the new values.
     */
    public final MinutiaeDefaultsGraphQLModels$MinutiaeIconModel build() {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeIconModel(this, (byte) 0);
    }
}
