package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$IconImageLarge extends Parcelable {
    String getUri();
}
