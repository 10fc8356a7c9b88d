/*
 * Mutable builder for GraphQLAttachmentProperty: copy an existing property with from, change
 * fields through chained setters, then call build to get a new instance.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * Builds attachment properties: a key and the text that is its value.
 */
public class GraphQLAttachmentProperty$Builder {
  @Nullable public String key;
  @Nullable public GraphQLTextWithEntities value;

  /** A builder holding every field of the property. */
  public static GraphQLAttachmentProperty$Builder from(GraphQLAttachmentProperty property) {
    GraphQLAttachmentProperty$Builder builder = new GraphQLAttachmentProperty$Builder();
    // Reads through the getters, so a buffer-backed property has its fields loaded from the buffer
    // first; value is the same object, not a copy.
    builder.key = property.getKey();
    builder.value = property.getValue();
    return builder;
  }

  public final GraphQLAttachmentProperty$Builder setKey(@Nullable String key) {
    this.key = key;
    return this;
  }

  public final GraphQLAttachmentProperty$Builder setValue(@Nullable GraphQLTextWithEntities value) {
    this.value = value;
    return this;
  }

  public final GraphQLAttachmentProperty build() {
    return new GraphQLAttachmentProperty(this);
  }
}
