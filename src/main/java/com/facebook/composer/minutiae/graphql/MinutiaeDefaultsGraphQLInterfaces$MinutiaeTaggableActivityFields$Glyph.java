/*
 * Declares the glyph image of an activity as its uri alone, the one field of the
 * MinutiaeTaggableActivityGlyph fragment.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$Glyph extends Parcelable, GraphQLVisitableModel {
    String getUri();
}
