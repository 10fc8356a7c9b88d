/*
 * Gives a tag's position as two primitive doubles, getX and getY, so neither value can be null.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * Where a tag sits on its photo, as fractions of the photo's width (x) and height (y).
 */
public interface PhotosMetadataGraphQLInterfaces$TagInfo$Location extends Parcelable, GraphQLVisitableModel {
    double getX();

    double getY();
}
