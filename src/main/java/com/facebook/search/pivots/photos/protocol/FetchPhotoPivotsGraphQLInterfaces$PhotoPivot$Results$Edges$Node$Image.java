/*
 * Read-only view of one preview image: a URL that may be null, and a width and height as plain
 * ints.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results$Edges$Node$Image
    extends Parcelable, GraphQLVisitableModel {
  @Nullable String getUrl();
  public int getWidth();
  public int getHeight();
}
