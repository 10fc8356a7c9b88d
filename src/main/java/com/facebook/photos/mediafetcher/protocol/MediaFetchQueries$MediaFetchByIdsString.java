/*
 * Builds the GraphQL query that turns a list of ids into media in one call. The constructor fixes
 * the model class, the query text and the allowed parameter names, and getFragments supplies the
 * MediaMetadata fragment that the text references. setIds and then toParams provide the values for
 * a request.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQL;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * Media by their ids, all at once. Each media comes with the MediaMetadata fields; their image sizes are set by
 * MediaMetadataUtil.
 */
public class MediaFetchQueries$MediaFetchByIdsString extends TypedGraphQlQueryString<PhotosMetadataGraphQLModels$MediaMetadataModel> {
  public MediaFetchQueries$MediaFetchByIdsString() {
    // The <ids> placeholder in the text must match an entry in the parameter-name array; "ids" is
    // the only name that has a setter here.
    super(PhotosMetadataGraphQLModels$MediaMetadataModel.class, false, "MediaFetchByIds",
        "Query MediaFetchByIds {nodes(<ids>){@MediaMetadata}}",
        null, null, ImmutableSet.<String>of(),
        new String[]{"ids", "image_low_width", "image_low_height", "image_medium_width", "image_medium_height", "image_high_width", "image_high_height", "media_type"});
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    return new GraphQlFragmentString[]{PhotosMetadataGraphQL.mediaMetadata()};
  }

  public final MediaFetchQueries$MediaFetchByIdsString setIds(List<String> value) {
    // Replaces any list set earlier, and returning this lets calls chain before toParams.
    this.params.set("ids", value);
    return this;
  }

  /** The parameters set so far, to hand to a request. */
  public final GraphQlQueryParamSet toParams() {
    return this.params;
  }
}
