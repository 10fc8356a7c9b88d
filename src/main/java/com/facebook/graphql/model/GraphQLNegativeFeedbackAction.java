/*
 * Binds the NegativeFeedbackAction model to its deserializer and adds a third constructor through
 * which the builder creates instances. All fields stay in the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete NegativeFeedbackAction model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLNegativeFeedbackActionDeserializer.class)
public class GraphQLNegativeFeedbackAction extends GeneratedGraphQLNegativeFeedbackAction {
  public GraphQLNegativeFeedbackAction() {
    super();
  }

  protected GraphQLNegativeFeedbackAction(Parcel parcel) {
    super(parcel);
  }

  /**
   * This constructor is reached only through the builder's build method.
   */
  protected GraphQLNegativeFeedbackAction(GraphQLNegativeFeedbackAction$Builder builder) {
    super(builder);
  }
}
