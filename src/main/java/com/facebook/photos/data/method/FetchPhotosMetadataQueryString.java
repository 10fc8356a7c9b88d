/*
 * Builds the FetchPhotosMetadata GraphQL query. The constructor registers the query text, its
 * typed result class and the names of the parameters it accepts, and fills in the face box and tag
 * limit. getFragments supplies the fragment bodies the text names with @, and setIds fills the ids
 * placeholder. toParams returns the same parameter set, not a copy; the image size and media_type
 * parameters are listed but not set here.
 */
package com.facebook.photos.data.method;

import com.facebook.api.graphql.NewsFeedDefaultsGraphQL;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQL;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * Photos by their ids, all at once: each with the media metadata fields (owner, album, caption,
 * what the viewer may do), its face boxes with the people suggested for them, and its tags.
 */
public class FetchPhotosMetadataQueryString extends TypedGraphQlQueryString<GraphQLPhoto> {
  /** How many face boxes and tags of a photo are fetched at most. */
  private static final String MAX_FACEBOXES_AND_TAGS = "50";

  public FetchPhotosMetadataQueryString() {
    super(GraphQLPhoto.class, false, "FetchPhotosMetadata",
        "Query FetchPhotosMetadata {nodes(<ids>){@MediaMetadata,"
            + "face_boxes.first(<num_faceboxes_and_tags>){nodes{@FBPhotoFaceBox,tag_suggestions{edges{node{id}}}}},"
            + "tags.is_viewer_photo_owner().first(<num_faceboxes_and_tags>){@FBPhotoTagsFragment}}}",
        null, null, ImmutableSet.<String>of(),
        new String[]{"ids", "num_faceboxes_and_tags", "image_low_width", "image_low_height",
            "image_medium_width", "image_medium_height", "image_high_width", "image_high_height",
            "media_type"});
    // This one limit fills both <num_faceboxes_and_tags> placeholders, the one for face boxes and
    // the one for tags.
    this.params.set("num_faceboxes_and_tags", MAX_FACEBOXES_AND_TAGS);
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    return new GraphQlFragmentString[]{
        PhotosMetadataGraphQL.mediaMetadata(),
        NewsFeedDefaultsGraphQL.fbPhotoFaceBox(),
        NewsFeedDefaultsGraphQL.fbPhotoTagsFragment(),
        NewsFeedDefaultsGraphQL.fbPhotoTagFragment()};
  }

  /**
   * Returns this, so setIds can be chained after construction.
   */
  public final FetchPhotosMetadataQueryString setIds(List<String> ids) {
    this.params.set("ids", ids);
    return this;
  }

  public final GraphQlQueryParamSet toParams() {
    return this.params;
  }
}
