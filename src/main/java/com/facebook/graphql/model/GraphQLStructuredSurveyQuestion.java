/*
 * Extends the generated question model with a completeness check; the constructors only pass
 * through to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.util.StringUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete StructuredSurveyQuestion model; its fields and their reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLStructuredSurveyQuestionDeserializer.class)
public class GraphQLStructuredSurveyQuestion extends GeneratedGraphQLStructuredSurveyQuestion {
  public GraphQLStructuredSurveyQuestion() {
    super();
  }

  protected GraphQLStructuredSurveyQuestion(Parcel parcel) {
    super(parcel);
  }

  // A question carries only its id here, so it is complete once the id is set.
  @JsonIgnore
  public final boolean isComplete() {
    // True when getId() is not empty as judged by StringUtil.isEmpty. The @JsonIgnore above keeps
    // Jackson from treating this getter as a property, and the cast picks the CharSequence
    // overload.
    return !StringUtil.isEmpty((CharSequence) getId());
  }
}
