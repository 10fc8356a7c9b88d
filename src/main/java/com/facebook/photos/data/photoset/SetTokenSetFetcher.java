/*
 * A new media query is built for every page from the set id and sent with the page size and
 * after-cursor. Its result is turned into a PhotoSetSlice on the thread that completes the
 * request, since the transform uses the direct executor.
 */
package com.facebook.photos.data.photoset;

import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.photos.data.method.FetchPhotoSetSliceParams;
import com.facebook.photos.data.model.PhotoPlaceholder;
import com.facebook.photos.data.model.PhotoSetSlice;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.mediafetcher.PageResult;
import com.facebook.photos.mediafetcher.query.SetTokenMediaQuery;
import com.facebook.photos.mediafetcher.query.SetTokenMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Fetches the pages of a photo set named by its token (a media set token, as feed attachments
 * carry it) with the media set query: each photo's id, and its image's size and address as its
 * placeholder.
 */
public class SetTokenSetFetcher extends SetFetcher {
  private final GraphQLQueryExecutor queryExecutor;
  private final SetTokenMediaQueryProvider queryProvider;

  public SetTokenSetFetcher(GraphQLQueryExecutor queryExecutor, SetTokenMediaQueryProvider queryProvider) {
    this.queryExecutor = queryExecutor;
    this.queryProvider = queryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final ListenableFuture<PhotoSetSlice> fetchSlice(final FetchPhotoSetSliceParams params) {
    // The same query instance both builds the request and parses its page, so it is captured for
    // the callback.
    final SetTokenMediaQuery query = queryProvider.create(new IdQueryParam(params.setId));
    return Futures.transform(
        queryExecutor.execute(query.buildRequest(params.count, params.afterCursor)),
        new Function<GraphQLResult, PhotoSetSlice>() {
          @Override
          public PhotoSetSlice apply(@Nullable GraphQLResult result) {
            PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata> page = query.parsePage(result);
            List<Long> photoIds = Lists.newArrayList();
            List<PhotoPlaceholder> placeholders = Lists.newArrayList();
            for (PhotosMetadataGraphQLInterfaces$MediaMetadata media : page.items) {
              long photoId;
              try {
                // Ids are parsed as longs, so photoIds can end up shorter than page.items: an id
                // of 123 becomes 123, and a non-numeric one is skipped together with its
                // placeholder.
                photoId = Long.parseLong(media.getId());
              } catch (NumberFormatException e) {
                // A medium without a numeric id cannot be shown by id; it is left out.
                continue;
              }
              photoIds.add(photoId);
              // The image's uri goes into the placeholder's title slot, and extraInfo stays null.
              placeholders.add(new PhotoPlaceholder(
                  photoId,
                  media.getImage().getWidth(),
                  media.getImage().getHeight(),
                  media.getImage().getUri(),
                  null));
            }
            // The request's after-cursor becomes the slice's start cursor, so a page asked for
            // with no cursor counts as the first page. With no page info the slice has no end
            // cursor and hasMore is false, which stops further fetching.
            return new PhotoSetSlice(
                params.setId,
                photoIds,
                placeholders,
                params.afterCursor,
                page.pageInfo == null ? null : page.pageInfo.getEndCursor(),
                page.pageInfo != null && page.pageInfo.getHasNextPage());
          }
        },
        MoreExecutors.directExecutor());
  }
}
