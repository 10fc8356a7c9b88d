/*
 * Exposes one preview photo's image through getImage, which may be null, so a photo without an
 * image must be handled.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * A previewed photo of a pivot, with its image.
 */
public interface FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results$Edges$Node extends
    Parcelable, GraphQLVisitableModel {
  @Nullable FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results$Edges$Node$Image getImage();
}
