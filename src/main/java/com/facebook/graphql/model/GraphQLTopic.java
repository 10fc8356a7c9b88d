/*
 * Concrete topic model that only adds constructors to the generated parent and binds it to its
 * JSON deserializer and serializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLTopicDeserializer.class)
@JsonSerialize(using = GraphQLTopicSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLTopic extends GeneratedGraphQLTopic {
  public GraphQLTopic() {
    super();
  }

  /**
   * Restores from a parcel; the parent reads all fields.
   */
  protected GraphQLTopic(Parcel parcel) {
    super(parcel);
  }
}
