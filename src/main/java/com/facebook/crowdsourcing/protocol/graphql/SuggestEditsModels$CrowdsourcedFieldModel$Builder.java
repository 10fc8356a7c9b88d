/*
 * Builds the crowdsourced field model from two mutable public fields. Callers either start empty
 * or copy an existing model with fromModel, then change the fields and call build. Only userValues
 * has a chaining setter, so isCrowdsourceable is set by assigning the field directly.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import javax.annotation.Nullable;

public final class SuggestEditsModels$CrowdsourcedFieldModel$Builder {
    public boolean isCrowdsourceable;
    @Nullable
    public SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel userValues;

    public final SuggestEditsModels$CrowdsourcedFieldModel$Builder setUserValues(@Nullable SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel suggestEditsModels$CrowdsourcedFieldModel$UserValuesModel) {
        this.userValues = suggestEditsModels$CrowdsourcedFieldModel$UserValuesModel;
        return this;
    }

    public static SuggestEditsModels$CrowdsourcedFieldModel$Builder fromModel(SuggestEditsModels$CrowdsourcedFieldModel suggestEditsModels$CrowdsourcedFieldModel) {
        SuggestEditsModels$CrowdsourcedFieldModel$Builder suggestEditsModels$CrowdsourcedFieldModel$Builder = new SuggestEditsModels$CrowdsourcedFieldModel$Builder();
        suggestEditsModels$CrowdsourcedFieldModel$Builder.isCrowdsourceable = suggestEditsModels$CrowdsourcedFieldModel.isCrowdsourceable;
        // Copies the reference, so the builder and the source model share the same UserValuesModel
        // object.
        suggestEditsModels$CrowdsourcedFieldModel$Builder.userValues = suggestEditsModels$CrowdsourcedFieldModel.userValues;
        return suggestEditsModels$CrowdsourcedFieldModel$Builder;
    }

    public final SuggestEditsModels$CrowdsourcedFieldModel build() {
        // Each call builds a new model from the builder's current fields, so one builder can
        // produce several models.
        return new SuggestEditsModels$CrowdsourcedFieldModel(this, (byte) 0);
    }
}
