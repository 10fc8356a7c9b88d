/*
 * Declares the large icon image of an activity as its uri, the one field that the MinutiaeImage
 * fragment selects for icon_image_large.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$IconImageLarge extends Parcelable, GraphQLVisitableModel {
    String getUri();
}
