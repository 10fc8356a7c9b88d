/*
 * Top-level read interface of the fetch result; getSearchPivots may be null, so callers check it
 * before asking for edges.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The result of the photo pivots fetch: the pivots found for a story, if any.
 */
public interface FetchPhotoPivotsGraphQLInterfaces$FetchPhotoPivots extends Parcelable,
    GraphQLVisitableModel {
  @Nullable FetchPhotoPivotsGraphQLInterfaces$FetchPhotoPivots$SearchPivots getSearchPivots();
}
