package com.facebook.privacy.protocol;

import com.facebook.graphql.query.GraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The privacy options queries.
 */
public final class FetchComposerPrivacyOptions {
  private FetchComposerPrivacyOptions() {
  }

  /**
   * The privacy scope of the story named by "story_id", with the options the viewer may pick and
   * the one in force. The query has no stored hash or persisted id, so it is sent by its name and
   * text.
   */
  public static final GraphQlQueryString getStoryPrivacyOptionsQuery() {
    return new GraphQlQueryString("FetchStoryPrivacyOptions", "Query FetchStoryPrivacyOptions {node(<story_id>){privacy_scope{type,can_viewer_edit,privacy_options{edges{is_currently_selected,option_type,node{id,name,label,type,explanation,legacy_graph_api_privacy_json,icon_image{uri,width,height}}}}}}}", null, null, ImmutableSet.<String>of(), new String[]{"story_id"});
  }
}
