package com.facebook.graphql.querybuilder.convertible;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The fragments that the convertible models read; their fields are the JSON names of those models.
 */
public final class ConvertibleGraphQL {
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
}
