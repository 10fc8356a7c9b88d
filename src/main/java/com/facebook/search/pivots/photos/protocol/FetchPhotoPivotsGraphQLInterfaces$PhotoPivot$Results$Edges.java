/*
 * Wraps one preview photo in a results edge; getNode may be null and must be checked before its
 * image is read.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * One previewed result of a pivot.
 */
public interface FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results$Edges extends Parcelable,
    GraphQLVisitableModel {
  @Nullable FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results$Edges$Node getNode();
}
