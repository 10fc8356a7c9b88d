/*
 * Read-only view of a pivot's query title: a text that may be null, plus a list of fragments that
 * is declared never null but may be empty.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$QueryTitle extends Parcelable,
    GraphQLVisitableModel {
  @Nullable String getText();
  @Nonnull ImmutableList<? extends FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$QueryTitle$Fragments> getFragments();
}
