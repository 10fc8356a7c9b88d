/*
 * Collects the one image field for an activity icon model and builds the model from it.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel is made from.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel$Builder {
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLarge;

    /**
     * Each call constructs a new, separate icon model, passing this builder and a byte argument to
     * the model's constructor.
     */
    public final MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel build() {
        return new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel(this, (byte) 0);
    }
}
