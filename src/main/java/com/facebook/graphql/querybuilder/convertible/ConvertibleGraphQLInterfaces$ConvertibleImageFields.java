/*
 * Read side of the image fragment, with a nullable uri and int sizes, and also parcelable and
 * visitable.
 */
package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The image fragment: where an image is and its size in pixels.
 */
public interface ConvertibleGraphQLInterfaces$ConvertibleImageFields extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getUri();

    int getWidth();

    int getHeight();
}
