/*
 * Gives read access to an image's uri and its pixel width and height, for models that are also
 * Parcelable and visitable.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The default image fragment: where an image is and its size in pixels.
 */
public interface CommonGraphQLInterfaces$DefaultImageFields extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getUri();

    int getWidth();

    int getHeight();
}
