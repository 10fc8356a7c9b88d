/*
 * Exposes the Class object of the fetch result model through a static getter, so callers need not
 * name the nested model class themselves.
 */
package com.facebook.search.pivots.photos.protocol;

/**
 * Names the result model class of the photo pivots query, so that its query string can hand it
 * to TypedGraphQlQueryString.
 */
public class FetchPhotoPivotsGraphQLModels {

  public static Class<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel> getFetchPhotoPivotsModelType() {
    return FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel.class;
  }
}
