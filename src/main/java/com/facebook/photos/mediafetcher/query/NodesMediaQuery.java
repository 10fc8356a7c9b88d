/*
 * Loads media for a fixed list of ids in one GraphQL call and returns it as a single page.
 * buildRequest sends every id from the MultiIdQueryParam, with metadata params added by
 * MediaMetadataUtil. parsePage keeps the MediaMetadata results that have an image, puts them back
 * in the requested id order, and wraps them in a PageResult whose page info does not come from the
 * response.
 */
package com.facebook.photos.mediafetcher.query;

import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesModels$MediaPageInfoModel$Builder;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.Assisted;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.mediafetcher.PageResult;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueries;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueries$MediaFetchByIdsString;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.facebook.photos.mediafetcher.util.MediaMetadataUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class NodesMediaQuery
    extends PaginatedMediaQuery<PhotosMetadataGraphQLInterfaces$MediaMetadata, MultiIdQueryParam, PhotosMetadataGraphQLInterfaces$MediaMetadata> {
  private final MediaMetadataUtil mediaMetadataUtil;

  @Inject
  public NodesMediaQuery(@Assisted MultiIdQueryParam paramsIn, MediaMetadataUtil util) {
    super(paramsIn, PhotosMetadataGraphQLInterfaces$MediaMetadata.class);
    mediaMetadataUtil = util;
  }

  @Override
  public final GraphQLRequest buildRequest(int count, @Nullable String cursor) {
    // count and cursor are ignored and the whole id list goes out in one request, so a call with
    // any cursor builds the same request.
    return GraphQLRequest.create(MediaFetchQueries.mediaFetchByIds()).setParams(
        mediaMetadataUtil.addMetadataParams(
            new MediaFetchQueries$MediaFetchByIdsString().setIds(getQueryParam().ids).toParams()));
  }

  @Override
  public final PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata> parsePage(
      GraphQLResult<PhotosMetadataGraphQLInterfaces$MediaMetadata> result) {
    // Throws NullPointerException on a null result before any parsing.
    Preconditions.checkNotNull(result);
    List<PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaList = Lists.newArrayList();
    for (Object node : result.getResults()) {
      // Only MediaMetadata results are kept; nulls and other node types are dropped. Nodes without
      // an image are skipped too, so the page can hold fewer items than ids requested.
      if (node != null && node instanceof PhotosMetadataGraphQLInterfaces$MediaMetadata) {
        PhotosMetadataGraphQLInterfaces$MediaMetadata mediaGQLNode =
            (PhotosMetadataGraphQLInterfaces$MediaMetadata) node;
        if (mediaGQLNode.getImage() != null) {
          mediaList.add(mediaGQLNode);
        }
      }
    }
    // sort list by the order of the requested ids
    Collections.sort(mediaList,
        new Comparator() {
          @Override
          public int compare(Object x, Object y) {
            return compareByIndex((PhotosMetadataGraphQLInterfaces$MediaMetadata) x,
                (PhotosMetadataGraphQLInterfaces$MediaMetadata) y);
          }

          private int compareByIndex(PhotosMetadataGraphQLInterfaces$MediaMetadata firstMedia,
              PhotosMetadataGraphQLInterfaces$MediaMetadata secondMedia) {
            // Orders items by each id's position in the requested list. With ids [a, b, c] and
            // nodes returned as c then a, compare(c, a) is 2 - 0 = 2, so a comes first. An id
            // missing from the list gives indexOf -1 and sorts ahead of every listed one. The sort
            // is stable, so items with equal positions keep their response order. Each comparison
            // scans the id list twice.
            return getQueryParam().ids.indexOf(firstMedia.getId())
                - getQueryParam().ids.indexOf(secondMedia.getId());
          };
        });
    // Page info comes from a fresh builder with clearHasNextPage applied, not from the response.
    return new PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata>(
        ImmutableList.copyOf(mediaList), new MediaFetchQueriesModels$MediaPageInfoModel$Builder().clearHasNextPage().build());
  }
}
