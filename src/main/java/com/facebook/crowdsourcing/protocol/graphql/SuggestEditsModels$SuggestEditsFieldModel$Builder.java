/*
 * Collects the twelve fields of a suggest-edits field model before build passes them to the model
 * constructor. fromModel seeds every field from an existing model, so a caller can change one
 * value and build a new model. For example, fromModel(m).setCrowdsourcedField(f).build() differs
 * from m only in its crowdsourced field.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.graphql.enums.GraphQLSuggestEditsFieldOptionType;

import javax.annotation.Nullable;

public final class SuggestEditsModels$SuggestEditsFieldModel$Builder {
    @Nullable
    public String addCityText;
    @Nullable
    public String addStreetText;
    @Nullable
    public String addText;
    @Nullable
    public String addZipText;
    @Nullable
    public String cityPlaceholderText;
    @Nullable
    public SuggestEditsModels$CrowdsourcedFieldModel crowdsourcedField;
    @Nullable
    public String fieldType;
    @Nullable
    public SuggestEditsModels$SuggestEditsFieldModel$OptionsModel options;
    @Nullable
    public String placeholderText;
    @Nullable
    public GraphQLSuggestEditsFieldOptionType selectedOption;
    @Nullable
    public String streetPlaceholderText;
    @Nullable
    public String zipPlaceholderText;

    public static SuggestEditsModels$SuggestEditsFieldModel$Builder fromModel(
            SuggestEditsModels$SuggestEditsFieldModel model) {
        // The model must not be null; its fields are read directly.
        SuggestEditsModels$SuggestEditsFieldModel$Builder builder = new SuggestEditsModels$SuggestEditsFieldModel$Builder();
        builder.fieldType = model.fieldType;
        builder.addText = model.addText;
        builder.placeholderText = model.placeholderText;
        builder.addStreetText = model.addStreetText;
        builder.addCityText = model.addCityText;
        builder.addZipText = model.addZipText;
        builder.streetPlaceholderText = model.streetPlaceholderText;
        builder.cityPlaceholderText = model.cityPlaceholderText;
        builder.zipPlaceholderText = model.zipPlaceholderText;
        builder.selectedOption = model.selectedOption;
        // Nested models are copied by reference, so the builder and the source model share
        // crowdsourcedField and options.
        builder.crowdsourcedField = model.crowdsourcedField;
        builder.options = model.options;
        return builder;
    }

    /**
     * A null value is accepted, and returning this allows calls to be chained before build.
     */
    public final SuggestEditsModels$SuggestEditsFieldModel$Builder setCrowdsourcedField(@Nullable SuggestEditsModels$CrowdsourcedFieldModel crowdsourcedField) {
        this.crowdsourcedField = crowdsourcedField;
        return this;
    }

    public final SuggestEditsModels$SuggestEditsFieldModel build() {
        // The zero byte only selects the constructor overload meant for the builder.
        return new SuggestEditsModels$SuggestEditsFieldModel(this, (byte) 0);
    }
}
