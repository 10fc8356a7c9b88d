package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$Glyph extends Parcelable {
    String getUri();
}
