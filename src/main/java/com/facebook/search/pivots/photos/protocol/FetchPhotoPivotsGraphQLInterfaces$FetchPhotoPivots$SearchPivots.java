/*
 * Exposes the pivots of a fetch result as a list of edges; callers can iterate getEdges without a
 * null check but must still check each edge's node.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * The connection of search pivots; its edge list is never null and may be empty.
 */
public interface FetchPhotoPivotsGraphQLInterfaces$FetchPhotoPivots$SearchPivots extends
    Parcelable, GraphQLVisitableModel {
  @Nonnull ImmutableList<? extends FetchPhotoPivotsGraphQLInterfaces$FetchPhotoPivots$SearchPivots$Edges> getEdges();
}
