/*
 * Holds the uri for a new glyph model; setUri stores its argument, null included, and returns this
 * builder.
 */
package com.facebook.composer.minutiae.graphql;

import javax.annotation.Nullable;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$Builder {
    @Nullable public String uri;

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$Builder setUri(@Nullable String uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Hands this builder to the model constructor, so a uri that was never set reaches the model
     * as null.
     */
    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel build() {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel(this, (byte) 0);
    }
}
