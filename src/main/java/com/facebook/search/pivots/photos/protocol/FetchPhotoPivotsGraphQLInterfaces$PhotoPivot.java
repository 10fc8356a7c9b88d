/*
 * Read-only view of one photo pivot with a nullable id, query title and results; filterPivots
 * counts the results' edges against the minimum preview count.
 */
package com.facebook.search.pivots.photos.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface FetchPhotoPivotsGraphQLInterfaces$PhotoPivot extends Parcelable,
    GraphQLVisitableModel {
  @Nullable String getId();
  @Nullable FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$QueryTitle getQueryTitle();
  @Nullable FetchPhotoPivotsGraphQLInterfaces$PhotoPivot$Results getResults();
}
