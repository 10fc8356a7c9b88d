/*
 * Builds GraphQL fragment text for the convertible models; each static method makes a new
 * GraphQlFragmentString from a name and its query text on every call. The profile fragment refers
 * to the image fragment by name through @ConvertibleImageFields, so a query that uses it must
 * carry the image fragment too. Several methods return that same image fragment under other names.
 */
package com.facebook.graphql.querybuilder.convertible;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The fragments that the convertible models read; their fields are the JSON names of those models.
 */
public final class ConvertibleGraphQL {
  /**
   * Private, so the class is never instantiated and only serves its static methods.
   */
  private ConvertibleGraphQL() {
  }

  /** The fields of ConvertibleGraphQLModels$ConvertibleImageFieldsModel. */
  public static final GraphQlFragmentString convertibleFragment() {
    return new GraphQlFragmentString("ConvertibleImageFields", "QueryFragment ConvertibleImageFields : Image {uri,width,height}");
  }

  /** The feed queries' name for the image fragment above. */
  public static final GraphQlFragmentString convertibleFields() {
    return convertibleFragment();
  }

  /** A profile as the convertible models read it: id, name and the picture's image fields. */
  public static final GraphQlFragmentString convertibleProfileFields() {
    return new GraphQlFragmentString("ConvertibleProfileFields", "QueryFragment ConvertibleProfileFields : Profile {id,name,profile_picture{@ConvertibleImageFields}}");
  }

  /** The fields of ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel. */
  public static final GraphQlFragmentString convertibleFieldsFragment() {
    return new GraphQlFragmentString("ConvertibleFeedbackFields", "QueryFragment ConvertibleFeedbackFields : Feedback {id,legacy_api_post_id,can_viewer_comment,can_viewer_like,does_viewer_like}");
  }

  /** The review queries' names for the image fragment. */
  public static final GraphQlFragmentString convertibleNodeFragment() {
    return convertibleFragment();
  }

  /**
   * One more name for the image fragment, with the same text as convertibleFragment.
   */
  public static final GraphQlFragmentString convertibleNestedFieldsFragment() {
    return convertibleFragment();
  }
}
