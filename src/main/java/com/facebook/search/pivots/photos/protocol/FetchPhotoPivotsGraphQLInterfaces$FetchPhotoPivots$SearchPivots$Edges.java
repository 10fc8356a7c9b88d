/*
 * Wraps a single pivot in an edge of the connection; getNode may return null, so callers check it
 * before reading the pivot.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * One edge of the search pivots connection, holding one pivot.
 */
public interface FetchPhotoPivotsGraphQLInterfaces$FetchPhotoPivots$SearchPivots$Edges extends
    Parcelable, GraphQLVisitableModel {
  @Nullable FetchPhotoPivotsGraphQLInterfaces$PhotoPivot getNode();
}
