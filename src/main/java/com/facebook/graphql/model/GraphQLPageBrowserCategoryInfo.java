/*
 * Binds the PageBrowserCategoryInfo model to its deserializer through the JsonDeserialize
 * annotation; both constructors only delegate, the parcel one so the generated base reads the
 * parcel.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageBrowserCategoryInfo model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageBrowserCategoryInfoDeserializer.class)
public class GraphQLPageBrowserCategoryInfo extends GeneratedGraphQLPageBrowserCategoryInfo {
  public GraphQLPageBrowserCategoryInfo() {
    super();
  }

  protected GraphQLPageBrowserCategoryInfo(Parcel parcel) {
    super(parcel);
  }
}
