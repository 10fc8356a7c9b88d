/*
 * Fetches the media of a media set, addressed by id, one page at a time. buildRequest sends the
 * set id, page size and cursor, with metadata params added by MediaMetadataUtil. parsePage keeps
 * the nodes that have an image and returns them with the response's page info.
 */
package com.facebook.photos.mediafetcher.query;

import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesInterfaces$MediaFetchFromMediaSetId;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.Assisted;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.mediafetcher.PageResult;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueries;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueries$MediaFetchFromMediaSetIdString;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.photos.mediafetcher.util.MediaMetadataUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SetIdMediaQuery extends PaginatedMediaQuery<
    MediaFetchQueriesInterfaces$MediaFetchFromMediaSetId,
    IdQueryParam, PhotosMetadataGraphQLInterfaces$MediaMetadata> {

  private final MediaMetadataUtil mediaMetadataUtil;

  @Inject
  public SetIdMediaQuery(@Assisted IdQueryParam paramsIn, MediaMetadataUtil util) {
    super(paramsIn, PhotosMetadataGraphQLInterfaces$MediaMetadata.class);
    mediaMetadataUtil = util;
  }

  @Override
  public final GraphQLRequest buildRequest(int pageSize, @Nullable String cursor) {
    // Builds the same request shape as the reaction story query, using the media set query
    // instead. The cursor is passed on unchanged and pageSize is sent as a decimal string.
    return GraphQLRequest.create(MediaFetchQueries.mediaFetchFromMediaSetId())
         .setParams(mediaMetadataUtil.addMetadataParams(
             new MediaFetchQueries$MediaFetchFromMediaSetIdString()
             .setCursor(cursor).setCount(Integer.toString(pageSize))
             .setId(getQueryParam().id).toParams()));
  }

  @Override
  public final PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata>
      parsePage(GraphQLResult<MediaFetchQueriesInterfaces$MediaFetchFromMediaSetId> result) {
    List<PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaList = Lists.newArrayList();

    // getData and getMedia are not null-checked. Null nodes and nodes without an image are skipped,
    // so a page can be shorter than pageSize.
    for (PhotosMetadataGraphQLInterfaces$MediaMetadata node : result.getData().getMedia().getNodes()) {
      if (node != null && node.getImage() != null) {
        mediaList.add(node);
      }
    }
    // Page info is read from the response and not derived from the kept nodes, so a page whose
    // nodes were all filtered out still carries the response's page info.
    return new PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata>(
        ImmutableList.copyOf(mediaList), result.getData().getMedia().getPageInfo());
  }
}
