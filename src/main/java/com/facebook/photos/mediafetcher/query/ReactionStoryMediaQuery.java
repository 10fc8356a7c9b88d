/*
 * Fetches the media attached to a reaction story, one page at a time. buildRequest sends the story
 * id, page size and cursor, with metadata params added by MediaMetadataUtil. parsePage pulls the
 * photo out of each attachment node and keeps those with an image. It returns them with the page
 * info from the response.
 */
package com.facebook.photos.mediafetcher.query;

import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesInterfaces$MediaFetchFromReactionStory;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueriesInterfaces$MediaFetchFromReactionStory$ReactionAttachments$Nodes;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.Assisted;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.mediafetcher.PageResult;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueries;
import com.facebook.photos.mediafetcher.protocol.MediaFetchQueries$MediaFetchFromReactionStoryString;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.photos.mediafetcher.util.MediaMetadataUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ReactionStoryMediaQuery extends PaginatedMediaQuery<
    MediaFetchQueriesInterfaces$MediaFetchFromReactionStory,
    IdQueryParam,
    PhotosMetadataGraphQLInterfaces$MediaMetadata> {

  private final MediaMetadataUtil mediaMetadataUtil;

  @Inject
  public ReactionStoryMediaQuery(
      @Assisted IdQueryParam paramsIn,
      MediaMetadataUtil util) {
    super(paramsIn, PhotosMetadataGraphQLInterfaces$MediaMetadata.class);
    this.mediaMetadataUtil = util;
  }

  @Override
  public final GraphQLRequest buildRequest(int pageSize, @Nullable String cursor) {
    // A null cursor goes to setCursor unchanged, and pageSize is sent as its decimal string, so 25
    // becomes "25".
    return GraphQLRequest.create(MediaFetchQueries.mediaFetchFromReactionStory())
        .setParams(mediaMetadataUtil.addMetadataParams(
            new MediaFetchQueries$MediaFetchFromReactionStoryString()
            .setCursor(cursor)
            .setCount(Integer.toString(pageSize))
            .setId(getQueryParam().id).toParams()));
  }

  @Override
  public final PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata>
      parsePage(GraphQLResult<MediaFetchQueriesInterfaces$MediaFetchFromReactionStory> result) {
    List<PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaList = Lists.newArrayList();
    // getData, getReactionAttachments and the node list are read without null checks, so a
    // response missing any of them throws NullPointerException here.
    for (MediaFetchQueriesInterfaces$MediaFetchFromReactionStory$ReactionAttachments$Nodes node :
      result.getData().getReactionAttachments().getNodes()) {
      if (node != null) {
        // Each attachment wraps its media, so both the wrapper and the inner node can be null.
        // Nodes without an image are dropped.
        PhotosMetadataGraphQLInterfaces$MediaMetadata mediaGQLNode = node.getPhoto();
        if (mediaGQLNode != null && mediaGQLNode.getImage() != null) {
          mediaList.add(mediaGQLNode);
        }
      }
    }
    // Page info is taken from the same attachments object, so it reflects the server's answer and
    // not how many items survived filtering.
    return new PageResult<PhotosMetadataGraphQLInterfaces$MediaMetadata>(
        ImmutableList.copyOf(mediaList),
        result.getData().getReactionAttachments().getPageInfo());
  }
}
