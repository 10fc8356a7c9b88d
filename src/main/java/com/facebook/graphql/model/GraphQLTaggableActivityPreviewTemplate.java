/*
 * Declares no state: the default, Parcel and builder constructors forward to
 * GeneratedGraphQLTaggableActivityPreviewTemplate. JSON goes to its deserializer, which maps the
 * keys template_tokens and template.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TaggableActivityPreviewTemplate model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTaggableActivityPreviewTemplateDeserializer.class)
public class GraphQLTaggableActivityPreviewTemplate extends GeneratedGraphQLTaggableActivityPreviewTemplate {
  public GraphQLTaggableActivityPreviewTemplate() {
    super();
  }

  protected GraphQLTaggableActivityPreviewTemplate(Parcel parcel) {
    super(parcel);
  }

  /**
   * Takes the concrete builder subclass.
   */
  protected GraphQLTaggableActivityPreviewTemplate(GraphQLTaggableActivityPreviewTemplate$Builder builder) {
    super(builder);
  }
}
