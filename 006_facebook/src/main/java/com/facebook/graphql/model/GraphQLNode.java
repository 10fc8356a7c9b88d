package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

/**
 * The concrete Node model; its fields and their reading and writing are the generated base's. It
 * also keeps the attachment that holds it, which the builder hands over and no buffer or Parcel
 * carries.
 */
@JsonDeserialize(using = GraphQLNodeDeserializer.class)
public class GraphQLNode extends GeneratedGraphQLNode {
  @Nullable
  private GraphQLStoryAttachment parentAttachment;

  public GraphQLNode() {
    super();
  }

  protected GraphQLNode(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLNode(GraphQLNode$Builder builder) {
    super(builder);
    parentAttachment = builder.getParentAttachment();
  }

  @Nullable
  public GraphQLStoryAttachment getParentAttachment() {
    return parentAttachment;
  }
}
