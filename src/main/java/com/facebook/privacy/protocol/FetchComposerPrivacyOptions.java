/*
 * Holds static factories for one GraphQL query and for the fragments it and other queries build
 * on, and each call returns a new query or fragment object. Fragments pull in one another by @Name
 * in their text: PrivacyScopeFields uses PrivacyIconFields and ComposerPrivacyOptionsFields, which
 * uses PrivacyOptionFields, which in turn uses PrivacyIconFields and PrivacyAudienceFields. A
 * query that uses one fragment therefore needs every fragment it reaches, and renaming a
 * fragment's name string breaks the texts that refer to it.
 */
package com.facebook.privacy.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The privacy options queries.
 */
public final class FetchComposerPrivacyOptions {
  /**
   * The constructor is private, so this class, which has only static members, is never
   * instantiated.
   */
  private FetchComposerPrivacyOptions() {
  }

  /**
   * The privacy scope of the story named by "story_id", with the options the viewer may pick and
   * the one in force. The query has no stored hash or persisted id, so it is sent by its name and
   * text.
   */
  public static final GraphQlQueryString getStoryPrivacyOptionsQuery() {
    // The <story_id> placeholder in the text matches the one parameter name passed last. This
    // query lists its fields inline rather than through the fragments, so its option node asks for
    // fewer fields than PrivacyOptionFields does, and its icon omits name.
    return new GraphQlQueryString("FetchStoryPrivacyOptions", "Query FetchStoryPrivacyOptions {node(<story_id>){privacy_scope{type,can_viewer_edit,privacy_options{edges{is_currently_selected,option_type,node{id,name,label,type,explanation,legacy_graph_api_privacy_json,icon_image{uri,width,height}}}}}}}", null, null, ImmutableSet.<String>of(), new String[]{"story_id"});
  }

  /**
   * An edge of the privacy options the composer offers (as FetchComposerPrivacyOptionsModels'
   * option edges read it): whether it is the option in force, its kind, and the option.
   */
  public static final GraphQlFragmentString composerPrivacyOptionsFields() {
    return new GraphQlFragmentString("ComposerPrivacyOptionsFields", "QueryFragment ComposerPrivacyOptionsFields : PrivacyOptionsEdge {is_currently_selected,option_type,node{@PrivacyOptionFields}}");
  }

  /** The fields of a privacy option (GraphQLPrivacyOption) that the composer reads and sends back. */
  public static final GraphQlFragmentString privacyOptionFields() {
    return new GraphQlFragmentString("PrivacyOptionFields", "QueryFragment PrivacyOptionFields : PrivacyOption {id,name,label,type,explanation,legacy_graph_api_privacy_json,icon_image{@PrivacyIconFields},current_tag_expansion,tag_expansion_options,included_members{@PrivacyAudienceFields},excluded_members{@PrivacyAudienceFields}}");
  }

  /** A privacy option's icon, as the first commit's story privacy query reads it. */
  public static final GraphQlFragmentString privacyIconFields() {
    return new GraphQlFragmentString("PrivacyIconFields", "QueryFragment PrivacyIconFields : Image {name,uri,width,height}");
  }

  /** A member of a custom privacy audience (GraphQLPrivacyAudienceMember). */
  public static final GraphQlFragmentString privacyAudienceFields() {
    return new GraphQlFragmentString("PrivacyAudienceFields", "QueryFragment PrivacyAudienceFields : PrivacyAudienceMember {__type__{name},id}");
  }

  /** A story's privacy scope (GraphQLPrivacyScope) with the options the viewer may pick. */
  public static final GraphQlFragmentString privacyScopeFields() {
    return new GraphQlFragmentString("PrivacyScopeFields", "QueryFragment PrivacyScopeFields : PrivacyScope {type,can_viewer_edit,icon_image{@PrivacyIconFields},privacy_options{edges{@ComposerPrivacyOptionsFields}}}");
  }

  /** The names the review queries give the fragments above. */
  public static final GraphQlFragmentString privacyOptionFragment() {
    return privacyOptionFields();
  }

  /**
   * Returns the same fragment as privacyOptionFragment, and the text still names it
   * PrivacyOptionFields.
   */
  public static final GraphQlFragmentString privacyOptionFieldsFragment() {
    return privacyOptionFields();
  }

  public static final GraphQlFragmentString privacyIconFragment() {
    return privacyIconFields();
  }

  public static final GraphQlFragmentString privacyScopeFragment() {
    return privacyScopeFields();
  }

  /**
   * Returns ComposerPrivacyOptionsFields, as composerPrivacyOptionsFragment below also does.
   */
  public static final GraphQlFragmentString privacyOptionsListFragment() {
    return composerPrivacyOptionsFields();
  }

  public static final GraphQlFragmentString composerPrivacyOptionsFragment() {
    return composerPrivacyOptionsFields();
  }

  /**
   * Returns the edge fragment, whose option node reaches the icon only through
   * PrivacyOptionFields.
   */
  public static final GraphQlFragmentString privacyOptionWithIconFragment() {
    return composerPrivacyOptionsFields();
  }
}
