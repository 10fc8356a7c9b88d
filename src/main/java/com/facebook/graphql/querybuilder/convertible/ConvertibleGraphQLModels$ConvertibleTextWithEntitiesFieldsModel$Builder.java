/*
 * Holds the text for a new text model; setText chains, and build passes this builder with byte 0
 * to the model's two-argument constructor. Text that is never set stays null.
 */
package com.facebook.graphql.querybuilder.convertible;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel$Builder {
    public String text;

    public final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel$Builder setText(String text) {
        this.text = text;
        return this;
    }

    public final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel build() {
        return new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel(this, (byte) 0);
    }
}
