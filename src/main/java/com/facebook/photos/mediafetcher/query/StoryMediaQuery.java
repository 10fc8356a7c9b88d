/*
 * Collects every media item from a story's attachments and returns them as one page. buildRequest
 * sends only the story id, with metadata params added by MediaMetadataUtil. parsePage walks each
 * attachment's subattachments in order and wraps the media it finds in a PageResult whose page
 * info does not come from the response.
 */
package com.facebook.photos.mediafetcher.query;

import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesInterfaces$MediaFetchFromStory;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesInterfaces$MediaFetchFromStory$Attachments;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesInterfaces$MediaFetchFromStory$Attachments$Subattachments;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesModels$MediaPageInfoModel$Builder;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.Assisted;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.mediafetcher.PageResult;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueries;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueries$MediaFetchFromStoryString;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.photos.mediafetcher.util.MediaMetadataUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class StoryMediaQuery
    extends PaginatedMediaQuery<MediaFetchQueriesInterfaces$MediaFetchFromStory,
        IdQueryParam, PhotosMetadataGraphQLInterfaces$MediaMetadata> {

  private final MediaMetadataUtil mediaMetadataUtil;

  @Inject
  public StoryMediaQuery(@Assisted IdQueryParam paramsIn, MediaMetadataUtil util) {
    super(paramsIn, PhotosMetadataGraphQLInterfaces$MediaMetadata.class);
    this.mediaMetadataUtil = util;
  }

  @Override
  public final GraphQLRequest buildRequest(int pageSize, @Nullable String cursor) {
    // pageSize and cursor are ignored, so every call builds the same request for the story.
    return GraphQLRequest.create(MediaFetchQueries.mediaFetchFromStory())
        .setParams(mediaMetadataUtil.addMetadataParams(
            new MediaFetchQueries$MediaFetchFromStoryString().setId(getQueryParam().id).toParams()));
  }

  @Override
  public final PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata> parsePage(
      GraphQLResult<MediaFetchQueriesInterfaces$MediaFetchFromStory> result) {
    // Throws NullPointerException on a null result before any parsing.
    Preconditions.checkNotNull(result);
    List<PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaList = Lists.newArrayList();
    // Media is flattened attachment by attachment, then subattachment by subattachment. An
    // attachment with subattachments [p, q] followed by one with [r] yields p, q, r.
    for (MediaFetchQueriesInterfaces$MediaFetchFromStory$Attachments node
        : result.getData().getAttachments()) {
      if (node != null) {
        // Only the attachment node is null-checked; the subattachment list and its entries are
        // used as returned.
        List<? extends MediaFetchQueriesInterfaces$MediaFetchFromStory$Attachments$Subattachments> mediaListFromStory = node.getSubattachments();
        for (MediaFetchQueriesInterfaces$MediaFetchFromStory$Attachments$Subattachments subAttachment : mediaListFromStory) {
          // Unlike the other queries there is no image check, so any non-null media is kept.
          if (subAttachment.getMedia() != null) {
            mediaList.add(subAttachment.getMedia());
          }
        }
      }
    }
    // Page info comes from a fresh builder with clearHasNextPage applied.
    return new PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata>(
        ImmutableList.copyOf(mediaList),
        new MediaFetchQueriesModels$MediaPageInfoModel$Builder().clearHasNextPage().build());
  }
}
