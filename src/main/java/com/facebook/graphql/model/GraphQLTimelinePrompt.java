/*
 * Prompt model whose Jackson deserializer is GraphQLTimelinePromptDeserializer; both constructors
 * defer wholly to GeneratedGraphQLTimelinePrompt.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelinePrompt model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelinePromptDeserializer.class)
public class GraphQLTimelinePrompt extends GeneratedGraphQLTimelinePrompt {
  public GraphQLTimelinePrompt() {
    super();
  }

  /**
   * The Parcel is passed unread to the base constructor.
   */
  protected GraphQLTimelinePrompt(Parcel parcel) {
    super(parcel);
  }
}
