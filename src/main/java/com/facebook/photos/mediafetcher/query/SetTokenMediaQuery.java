/*
 * Fetches the media of a media set through the set-token query, one page at a time. buildRequest
 * sends the id, page size and cursor, with metadata params from MediaMetadataUtil. parsePage keeps
 * nodes with an image and returns the response's page info. When the response has no media object,
 * it files a soft error through FbErrorReporter and returns an empty page instead of throwing.
 */
package com.facebook.photos.mediafetcher.query;

import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesInterfaces$MediaFetchFromMediaSetToken;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesInterfaces$MediaFetchFromMediaSetToken$Media;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesModels$MediaPageInfoModel$Builder;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.SoftError;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.Assisted;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.mediafetcher.PageResult;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueries;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueries$MediaFetchFromMediaSetTokenString;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.photos.mediafetcher.util.MediaMetadataUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SetTokenMediaQuery extends PaginatedMediaQuery<
    MediaFetchQueriesInterfaces$MediaFetchFromMediaSetToken,
    IdQueryParam,
    PhotosMetadataGraphQLInterfaces$MediaMetadata> {
  private final MediaMetadataUtil mediaMetadataUtil;
  private final FbErrorReporter errorReporter;
  /**
   * Copy of the query id taken at construction, used only to name the set in the soft error
   * message.
   */
  private final String setId;

  @Inject
  public SetTokenMediaQuery(@Assisted IdQueryParam paramsIn, MediaMetadataUtil util,
      FbErrorReporter errorReporter) {
    super(paramsIn, PhotosMetadataGraphQLInterfaces$MediaMetadata.class);
    this.mediaMetadataUtil = util;
    this.errorReporter = errorReporter;
    this.setId = paramsIn.id;
  }

  @Override
  public final GraphQLRequest buildRequest(int pageSize, @Nullable String cursor) {
    // cursor goes to setCursor unchanged and pageSize is sent as its decimal string, for example
    // 10 as "10".
    return GraphQLRequest.create(MediaFetchQueries.mediaFetchFromMediaSetToken())
        .setParams(mediaMetadataUtil.addMetadataParams(
            new MediaFetchQueries$MediaFetchFromMediaSetTokenString()
            .setCursor(cursor).setCount(Integer.toString(pageSize))
            .setId(getQueryParam().id).toParams()));
  }

  @Override
  public final PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata>
      parsePage(GraphQLResult<MediaFetchQueriesInterfaces$MediaFetchFromMediaSetToken> result) {
    List<PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaList = Lists.newArrayList();
    // getData itself is not null-checked; only the media object below it is.
    MediaFetchQueriesInterfaces$MediaFetchFromMediaSetToken$Media media = result.getData().getMedia();
    if (media == null) {
      // Reported softly, so parsing returns normally instead of throwing. The category carries the
      // runtime class name, so for this class it reads "MediaGallery:SetTokenMediaQuery".
      errorReporter.softReport(SoftError.create("MediaGallery:" + getClass().getSimpleName(),
          "null media in response, set id: " + setId));
      // The empty page gets page info from a fresh builder with clearHasNextPage applied, because
      // the response has none to give.
      return new PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata>(
          ImmutableList.copyOf(mediaList),
          new MediaFetchQueriesModels$MediaPageInfoModel$Builder().clearHasNextPage().build());
    }
    List<? extends PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaFromEdge = media.getNodes();
    // Null nodes and nodes without an image are dropped.
    for (PhotosMetadataGraphQLInterfaces$MediaMetadata node : mediaFromEdge) {
      if (node != null && node.getImage() != null) {
        mediaList.add(node);
      }
    }
    // Page info is read again through getData().getMedia() rather than through the media local.
    return new PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata>(
        ImmutableList.copyOf(mediaList),
        result.getData().getMedia().getPageInfo());
  }
}
