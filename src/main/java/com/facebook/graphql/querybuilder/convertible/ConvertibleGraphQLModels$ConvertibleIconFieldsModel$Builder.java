/*
 * Collects name, uri, width and height through public fields or chainable setters; build passes
 * this builder to the model's package-private constructor, which copies each value. Fields that
 * are never set give null strings and zero sizes.
 */
package com.facebook.graphql.querybuilder.convertible;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertibleIconFieldsModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertibleIconFieldsModel$Builder {
    public String name;
    public String uri;
    public int width;
    public int height;

    public final ConvertibleGraphQLModels$ConvertibleIconFieldsModel$Builder setName(String name) {
        this.name = name;
        return this;
    }

    public final ConvertibleGraphQLModels$ConvertibleIconFieldsModel$Builder setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public final ConvertibleGraphQLModels$ConvertibleIconFieldsModel$Builder setWidth(int width) {
        this.width = width;
        return this;
    }

    public final ConvertibleGraphQLModels$ConvertibleIconFieldsModel$Builder setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Each call makes a new model from the values held right now; later setter calls do not reach
     * it.
     */
    public final ConvertibleGraphQLModels$ConvertibleIconFieldsModel build() {
        return new ConvertibleGraphQLModels$ConvertibleIconFieldsModel(this, (byte) 0);
    }
}
