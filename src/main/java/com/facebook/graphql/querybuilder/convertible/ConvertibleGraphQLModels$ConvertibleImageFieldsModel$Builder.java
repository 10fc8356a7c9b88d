/*
 * Collects uri, width and height through chainable setters; build hands this builder to the
 * model's package-private constructor, which copies the three values. Values that are never set
 * stay null and 0.
 */
package com.facebook.graphql.querybuilder.convertible;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertibleImageFieldsModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertibleImageFieldsModel$Builder {
    public String uri;
    public int width;
    public int height;

    public final ConvertibleGraphQLModels$ConvertibleImageFieldsModel$Builder setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public final ConvertibleGraphQLModels$ConvertibleImageFieldsModel$Builder setWidth(int width) {
        this.width = width;
        return this;
    }

    public final ConvertibleGraphQLModels$ConvertibleImageFieldsModel$Builder setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Each call makes a new model; for example, fromGraphQLImage chains setUri, setWidth and
     * setHeight, then calls this.
     */
    public final ConvertibleGraphQLModels$ConvertibleImageFieldsModel build() {
        return new ConvertibleGraphQLModels$ConvertibleImageFieldsModel(this, (byte) 0);
    }
}
