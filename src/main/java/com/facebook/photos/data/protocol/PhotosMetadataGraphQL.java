/*
 * A holder for one fragment text; the private constructor blocks instances, and each call to
 * mediaMetadata builds a new GraphQlFragmentString named MediaMetadata.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The photo metadata fragments; their fields are the JSON names that PhotosMetadataGraphQLModels read.
 */
public final class PhotosMetadataGraphQL {
  private PhotosMetadataGraphQL() {
  }

  /**
   * MediaMetadata (PhotosMetadataGraphQLModels$MediaMetadataModel), written out whole so that the
   * media fetch queries, which send this one fragment, need no other: the viewer's rights, the image
   * in the sizes the query's image_low/medium/high width and height name, the album, caption, owner,
   * face boxes with their tag suggestions, tags, creation story, inline activities, with-tags, place
   * and the feedback counts.
   */
  public static final GraphQlFragmentString mediaMetadata() {
    // The pieces are joined with no separator, so each must end in a comma or closing brace where
    // the next field begins; dropping the comma after image_high{uri,width,height} would fuse it
    // with focus. Angle-bracket names are query variables for the three image sizes and
    // media_type, and unlike SizeAwareMedia no sizing style is sent. __type__{name} asks the type
    // name of the node it sits in. Face box tag suggestions bring only each person's id, and
    // feedback returns counts, not the likers or comments themselves.
    return new GraphQlFragmentString("MediaMetadata", "QueryFragment MediaMetadata : Media {__type__{name},id,created_time,"
        + "can_viewer_delete,can_viewer_make_cover_photo,can_viewer_make_profile_picture,can_viewer_add_tags,can_viewer_untag,can_viewer_report,can_viewer_export,can_viewer_edit,"
        + "image{uri,width,height},"
        + "image.size(<image_low_width>,<image_low_height>).media_type(<media_type>) as image_low{uri,width,height},"
        + "image.size(<image_medium_width>,<image_medium_height>).media_type(<media_type>) as image_medium{uri,width,height},"
        + "image.size(<image_high_width>,<image_high_height>).media_type(<media_type>) as image_high{uri,width,height},"
        + "focus{x,y},album{id},message{text},owner{__type__{name},id,name},"
        + "face_boxes{nodes{id,facebox_center{x,y},facebox_size{x,y},tag_suggestions{count,edges{cursor,node{id}}}}},"
        + "tags{edges{cursor,node{__type__{name},id,name},tag{can_viewer_remove_tag,location{x,y},tagger{__type__{name},name},time}}},"
        + "creation_story{cache_id,id,legacy_api_story_id,sponsored_data{user{id}}},"
        + "inline_activities{nodes{id,object{__type__{name},id,name},taggable_activity{"
        + "preview_template_no_tags{template_string,template_tokens{token_position,token_type}},preview_template_with_person{template_string,template_tokens{token_position,token_type}},preview_template_with_people{template_string,template_tokens{token_position,token_type}},"
        + "preview_template_at_place{template_string,template_tokens{token_position,token_type}},preview_template_with_person_at_place{template_string,template_tokens{token_position,token_type}},preview_template_with_people_at_place{template_string,template_tokens{token_position,token_type}}"
        + "},taggable_activity_icon{image{uri}}}},"
        + "with_tags{nodes{__type__{name},id,name}},explicit_place{__type__{name},id,name},"
        + "feedback{id,legacy_api_post_id,does_viewer_like,likers{count},comments{count}}}");
  }
}
