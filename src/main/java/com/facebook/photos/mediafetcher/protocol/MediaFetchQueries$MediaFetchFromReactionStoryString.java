/*
 * Builds the paged query over a story node's reaction attachments, where each attachment node
 * wraps its media under a photo field instead of being the media itself. The setters fill the
 * shared params set and return this so they chain, and toParams hands the set to the request.
 * page_info in each result gives the cursor and has-next-page flag for the next call.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQL;
import com.google.common.collect.ImmutableSet;

/**
 * The photos attached to a reaction story, a page at a time. Each media comes with the MediaMetadata fields; their image sizes are set by
 * MediaMetadataUtil.
 */
public class MediaFetchQueries$MediaFetchFromReactionStoryString extends TypedGraphQlQueryString<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel> {
  public MediaFetchQueries$MediaFetchFromReactionStoryString() {
    // The MediaMetadata fragment sits one level down, inside photo, so readers of the result must
    // go through each node's getPhoto. The <id>, <cursor> and <count> placeholders match the first
    // three parameter names.
    super(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel.class, false, "MediaFetchFromReactionStory",
        "Query MediaFetchFromReactionStory {node(<id>){__type__{name},reaction_attachments.after(<cursor>).first(<count>){nodes{__type__{name},photo{@MediaMetadata}},page_info{delta_cursor,end_cursor,has_next_page,has_previous_page,start_cursor}}}}",
        null, null, ImmutableSet.<String>of(),
        new String[]{"id", "cursor", "count", "image_low_width", "image_low_height", "image_medium_width", "image_medium_height", "image_high_width", "image_high_height", "media_type"});
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    return new GraphQlFragmentString[]{PhotosMetadataGraphQL.mediaMetadata()};
  }

  public final MediaFetchQueries$MediaFetchFromReactionStoryString setId(String value) {
    this.params.set("id", value);
    return this;
  }

  public final MediaFetchQueries$MediaFetchFromReactionStoryString setCursor(String value) {
    this.params.set("cursor", value);
    return this;
  }

  public final MediaFetchQueries$MediaFetchFromReactionStoryString setCount(String value) {
    this.params.set("count", value);
    return this;
  }

  /** The parameters set so far, to hand to a request. */
  public final GraphQlQueryParamSet toParams() {
    return this.params;
  }
}
