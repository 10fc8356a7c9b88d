/*
 * Builds the unpaged query for the media in a story's attachments. It takes no cursor or count, so
 * a single request returns the media of every subattachment. setId fills the shared params set and
 * returns this, and toParams hands that set to the request.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQL;
import com.google.common.collect.ImmutableSet;

/**
 * The media of a story's attachments, all at once. Each media comes with the MediaMetadata fields; their image sizes are set by
 * MediaMetadataUtil.
 */
public class MediaFetchQueries$MediaFetchFromStoryString extends TypedGraphQlQueryString<MediaFetchQueriesModels$MediaFetchFromStoryModel> {
  public MediaFetchQueries$MediaFetchFromStoryString() {
    // Media is reached through two lists, attachments and then subattachments, so a reader must
    // flatten both levels. With no paging, the parameter names hold only id and the image and
    // media-type entries.
    super(MediaFetchQueriesModels$MediaFetchFromStoryModel.class, false, "MediaFetchFromStory",
        "Query MediaFetchFromStory {node(<id>){__type__{name},attachments{subattachments{media{@MediaMetadata}}}}}",
        null, null, ImmutableSet.<String>of(),
        new String[]{"id", "image_low_width", "image_low_height", "image_medium_width", "image_medium_height", "image_high_width", "image_high_height", "media_type"});
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    return new GraphQlFragmentString[]{PhotosMetadataGraphQL.mediaMetadata()};
  }

  public final MediaFetchQueries$MediaFetchFromStoryString setId(String value) {
    this.params.set("id", value);
    return this;
  }

  /** The parameters set so far, to hand to a request. */
  public final GraphQlQueryParamSet toParams() {
    return this.params;
  }
}
