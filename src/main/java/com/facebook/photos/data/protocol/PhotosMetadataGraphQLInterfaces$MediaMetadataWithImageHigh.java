/*
 * A single getter that returns the image fields in the convertible form from the GraphQL query
 * builder package.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadataWithImageHigh extends Parcelable, GraphQLVisitableModel {
    ConvertibleGraphQLInterfaces$ConvertibleImageFields getConvertibleImageFields();
}
