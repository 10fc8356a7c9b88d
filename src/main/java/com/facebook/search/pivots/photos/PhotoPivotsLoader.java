/*
 * Fetches the photo pivots for one story through the GraphQL query executor and returns them as a
 * future list. The constructor reads the pivot card image-set height in pixels once. loadPivots
 * sends that height as the preview size, together with the story id, a pivot count of two and the
 * minimum preview count. It then unwraps each returned edge to its pivot, and filterPivots can
 * keep the first two pivots that have enough previews.
 */
package com.facebook.search.pivots.photos;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.inject.InjectorLike;
import com.facebook.search.pivots.photos.protocol.FetchPhotoPivotsGraphQL;
import com.facebook.search.pivots.photos.protocol.FetchPhotoPivotsGraphQL$FetchPhotoPivotsString;
import com.facebook.search.pivots.photos.protocol.FetchPhotoPivotsGraphQLInterfaces$PhotoPivot;
import com.facebook.search.pivots.photos.protocol.FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel;
import com.facebook.search.pivots.photos.protocol.FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.inject.Inject;

public class PhotoPivotsLoader {
  private final GraphQLQueryExecutor queryExecutor;
  /**
   * Pixel height read from the dimension resource once, at construction, and sent as the
   * preview_size parameter on every request.
   */
  private final int imageSetHeight;

  @Inject
  public PhotoPivotsLoader(Resources resources, GraphQLQueryExecutor queryExecutor) {
    this.queryExecutor = queryExecutor;
    this.imageSetHeight = resources.getDimensionPixelSize(R.dimen.pivot_card_image_set_height);
  }

  /**
   * Builds a new loader on each call from the injector's resources and executor, so no instance is
   * shared.
   */
  public static PhotoPivotsLoader getInstance(InjectorLike injector) {
    return new PhotoPivotsLoader(ResourcesMethodAutoProvider.getResources(injector),
        GraphQLQueryExecutor.getInstance(injector));
  }

  public final ListenableFuture<ImmutableList<FetchPhotoPivotsGraphQLInterfaces$PhotoPivot>>
      loadPivots(String storyId) {
    // All params are strings. A pivot count of two matches the two pivots that filterPivots keeps,
    // and filterPivots returns an empty list unless both qualify.
    GraphQlQueryParamSet graphQlQueryParamSet = new FetchPhotoPivotsGraphQL$FetchPhotoPivotsString()
      .setPivotCount("2")
      .setPreviewCount(String.valueOf(PhotoPivotsConstants.MIN_PREVIEW_COUNT_PER_PIVOT))
      .setPreviewSize(String.valueOf(imageSetHeight))
      .setStoryId(storyId)
      .getParams();

    // The request is answered from the cache first, with a max age of 3600. The direct executor
    // runs apply on whichever thread completes the query.
    return Futures.transform(
        queryExecutor.execute(GraphQLRequest.create(FetchPhotoPivotsGraphQL.createFetchPhotoPivotsQuery())
            .setCachePolicy(GraphQLCachePolicy.CACHE_FIRST)
            .setMaxAge(3600L)
            .setParams(graphQlQueryParamSet)),
        new Function<GraphQLResult<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel>,
          ImmutableList<FetchPhotoPivotsGraphQLInterfaces$PhotoPivot>>() {
        @Override
        public ImmutableList<FetchPhotoPivotsGraphQLInterfaces$PhotoPivot> apply(
            GraphQLResult<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel> results) {
          ImmutableList.Builder<FetchPhotoPivotsGraphQLInterfaces$PhotoPivot> builder = ImmutableList.builder();
          // A null anywhere along data, search pivots or edges throws inside apply, which makes
          // the returned future fail instead of yielding a list.
          for (FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel edge
              : results.getData().getSearchPivots().getEdges()) {
            builder.add(edge.getNode());
          }

          return builder.build();
        }
      },
      MoreExecutors.directExecutor());
  }
}
