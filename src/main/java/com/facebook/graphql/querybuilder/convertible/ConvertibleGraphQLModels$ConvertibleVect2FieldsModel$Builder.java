/*
 * Builds a two-coordinate vector model: setX and setY store doubles, both zero until set, and
 * return the same builder for chaining, while build hands the builder to the model's
 * package-private constructor.
 */
package com.facebook.graphql.querybuilder.convertible;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertibleVect2FieldsModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertibleVect2FieldsModel$Builder {
    public double x;
    public double y;

    public final ConvertibleGraphQLModels$ConvertibleVect2FieldsModel$Builder setX(double x) {
        this.x = x;
        return this;
    }

    public final ConvertibleGraphQLModels$ConvertibleVect2FieldsModel$Builder setY(double y) {
        this.y = y;
        return this;
    }

    public final ConvertibleGraphQLModels$ConvertibleVect2FieldsModel build() {
        return new ConvertibleGraphQLModels$ConvertibleVect2FieldsModel(this, (byte) 0);
    }
}
