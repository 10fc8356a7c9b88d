/*
 * Lists the preview photos of a pivot as edges; the list needs no null check, and an empty list
 * means the pivot carries no previews.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * The photos a pivot previews; the edge list is never null and may be empty.
 */
public interface FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results extends Parcelable,
    GraphQLVisitableModel {
  @Nonnull ImmutableList<? extends FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results$Edges> getEdges();
}
