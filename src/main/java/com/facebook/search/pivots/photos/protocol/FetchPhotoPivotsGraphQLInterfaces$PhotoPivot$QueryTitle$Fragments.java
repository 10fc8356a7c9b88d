/*
 * Read-only, parcelable view of one query-title fragment, exposing its text and type name, either
 * of which may be null.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$QueryTitle$Fragments extends
    Parcelable, GraphQLVisitableModel {
  @Nullable String getText();
  @Nullable String getTypeName();
}
