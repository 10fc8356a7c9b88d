/*
 * Holds the one action type until build passes this builder to GraphQLNegativeFeedbackAction's
 * protected constructor, which hands it to the generated base.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

import javax.annotation.Nullable;

/**
 * Builds a negative feedback action, as the client sends it to perform or undo the action.
 */
public class GraphQLNegativeFeedbackAction$Builder {
  /**
   * Package-private so the model side can read it; it stays null unless the setter is called.
   */
  @Nullable GraphQLNegativeFeedbackActionType negativeFeedbackActionType;

  public final GraphQLNegativeFeedbackAction$Builder setNegativeFeedbackActionType(
      @Nullable GraphQLNegativeFeedbackActionType negativeFeedbackActionType) {
    this.negativeFeedbackActionType = negativeFeedbackActionType;
    return this;
  }

  public final GraphQLNegativeFeedbackAction build() {
    return new GraphQLNegativeFeedbackAction(this);
  }
}
