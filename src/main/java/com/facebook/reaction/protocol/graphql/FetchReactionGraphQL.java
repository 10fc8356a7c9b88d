/*
 * Builds four query objects from fixed query text, and three of them, the ones that return
 * reaction units, share one large unit selection. Placeholders in angle brackets are variable
 * names; each factory passes the names its text uses, and the caller fills them through the
 * returned object's setters before sending it. Every call returns a new query object, so setters
 * on one never affect another.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * Creates the reaction queries. Three read their result as
 * FetchReactionGraphQLModels$ReactionQueryFragmentModel (a session's reaction units); they differ in
 * what picks the units: a trigger (a new session), or a session id with a request id and a count.
 * The fourth pages through the profile attachments of one unit. None has a stored hash or
 * persisted id, so each is sent by its name and text.
 */
public final class FetchReactionGraphQL {
  /**
   * Profile selection embedded for attachment profiles, photo owners and action profiles; its
   * picture uses profile_pic_size and scale.
   */
  private static final String PROFILE_FIELDS = "{__type__{name},id,name,category_names,cover_photo{photo{image{uri}}},profile_picture.size(<profile_pic_size>).scale(<scale>){uri}}";

  /**
   * Story selection embedded for attachment stories and action stories; actor pictures use
   * small_profile_pic_size.
   */
  private static final String STORY_FIELDS = "{id,cache_id,creation_time,actors{__type__{name},name,profile_picture.size(<small_profile_pic_size>).scale(<scale>){uri}},message{text}}";

  /**
   * The fields of a reaction unit (FetchReactionGraphQLModels$ReactionStoryFragmentModel and the
   * attachment and action models under it). Profile pictures take the query's profile_pic_size (the
   * story actors' the small one) and scale; photos come in the medium size that
   * SizeAwareImageUtil sets.
   */
  private static final String UNIT_FIELDS = "{session_id,edges{node{id,unit_type,unit_style_list,impression_info,icon{uri},"
      + "message{ranges{entity{__type__{name},id,name,url},length,offset},text},"
      + "summary{ranges{entity{__type__{name},id,name,url},length,offset},text},"
      + "reaction_attachments{style_list,edges{node{__type__{name},description{text},message{text},"
      + "photo{id,creation_time,image.size(<image_medium_width>,<image_medium_height>).media_type(<media_type>) as size_aware_image{uri,width,height},message{text},owner" + PROFILE_FIELDS + "},"
      + "profile" + PROFILE_FIELDS + ",story_attachments_icon_image{uri},action_default_message{text},"
      + "story" + STORY_FIELDS + ","
      + "actions{__type__{name},url,style_list,message{text}},footer{text},"
      + "rating{id,page_rating,creation_time,value{text},story{id},"
      + "privacy_scope{icon_image{name},privacy_options{edges{is_currently_selected,node{id,name,label,type,legacy_graph_api_privacy_json}}}},"
      + "creator{__type__{name},id,name,friendship_status,profile_picture.size(<small_profile_pic_size>).scale(<scale>){uri,width,height},mutual_friends{count},friends{count}}},"
      + "feed_unit{name,icon{uri},body{text},native_url,star_rating{value,scale},tracking}}},"
      + "actions{__type__{name},action_style_list,action_default_message{text},group{id},story" + STORY_FIELDS + ","
      + "page{id,name},profile" + PROFILE_FIELDS + ",related_users{id,name},source,nux_type},"
      + "page_info{end_cursor,has_next_page,has_previous_page,start_cursor}}}}}";

  /**
   * The six variables that UNIT_FIELDS and the two selections inside it refer to; any placeholder
   * added to those strings needs its name here, or queries built with paramNames will not list it.
   */
  private static final String[] IMAGE_PARAMS = {"profile_pic_size", "small_profile_pic_size", "scale", "image_medium_width", "image_medium_height", "media_type"};

  /**
   * Only the static factories are used; the class has no instances.
   */
  private FetchReactionGraphQL() {
  }

  /**
   * The first units of a new session that the trigger data (surface, place, filters) starts, in the
   * unit, attachment and action styles that this client can show.
   */
  public static final FetchReactionGraphQL$ReactionQueryString reactionQuery() {
    // The trigger query lists its five own variables and then the six image ones, eleven names in
    // all.
    return new FetchReactionGraphQL$ReactionQueryString("FetchReactionQuery",
        "Query FetchReactionQuery {reaction_trigger(<reaction_trigger_data>){reaction_units.session_id(<reaction_session_id>).unit_styles(<reaction_unit_styles>).attachment_styles(<reaction_attachment_styles>).action_styles(<reaction_action_styles>)" + UNIT_FIELDS + "}}",
        paramNames("reaction_trigger_data", "reaction_session_id", "reaction_unit_styles", "reaction_attachment_styles", "reaction_action_styles"));
  }

  /** The next count units of a session, with their profile pictures, for the request id given. */
  public static final FetchReactionGraphQL$ReactionQueryString sessionUnitsQuery() {
    // Three own variables plus the six image ones give nine names.
    return new FetchReactionGraphQL$ReactionQueryString("FetchReactionSessionUnits",
        "Query FetchReactionSessionUnits {reaction_session(<reaction_session_id>){reaction_units.request_id(<reaction_request_id>).first(<reaction_result_count>)" + UNIT_FIELDS + "}}",
        paramNames("reaction_session_id", "reaction_request_id", "reaction_result_count"));
  }

  /** The next count units of the session that a reaction id names, for the request id given. */
  public static final FetchReactionGraphQL$ReactionQueryString unitsQuery() {
    // Its text differs from sessionUnitsQuery only in the query name, so it takes the same nine
    // variables.
    return new FetchReactionGraphQL$ReactionQueryString("FetchReactionUnits",
        "Query FetchReactionUnits {reaction_session(<reaction_session_id>){reaction_units.request_id(<reaction_request_id>).first(<reaction_result_count>)" + UNIT_FIELDS + "}}",
        paramNames("reaction_session_id", "reaction_request_id", "reaction_result_count"));
  }

  /**
   * A page of the profile attachments of the reaction unit with the given id, after the given
   * cursor: each attachment's headline, text and profile, whose picture takes profile_pic_size.
   */
  public static final FetchReactionGraphQL$ReactionProfileAttachmentsQueryString profileAttachmentsQuery() {
    // Lists its four names directly instead of through paramNames, because its text uses no scale
    // or image variable, and the profile selection written out here sizes the picture by
    // profile_pic_size alone.
    return new FetchReactionGraphQL$ReactionProfileAttachmentsQueryString("FetchReactionProfileAttachments",
        "Query FetchReactionProfileAttachments {node(<reaction_unit_id>){reaction_attachments.after(<after_cursor>).first(<count>){"
            + "edges{node{__type__{name},description{text},message{text},"
            + "profile{__type__{name},id,name,category_names,cover_photo{photo{image{uri}}},profile_picture.size(<profile_pic_size>){uri}}}},"
            + "page_info{end_cursor,has_next_page,has_previous_page,start_cursor}}}}",
        new String[]{"reaction_unit_id", "after_cursor", "count", "profile_pic_size"});
  }

  /**
   * Own names come first, then IMAGE_PARAMS in order; for sessionUnitsQuery the three own names
   * fill slots 0 to 2, and profile_pic_size through media_type fill slots 3 to 8.
   */
  private static String[] paramNames(String... own) {
    // Sized to hold both lists exactly, so no slot is left null.
    String[] names = new String[own.length + IMAGE_PARAMS.length];
    System.arraycopy(own, 0, names, 0, own.length);
    System.arraycopy(IMAGE_PARAMS, 0, names, own.length, IMAGE_PARAMS.length);
    return names;
  }
}
