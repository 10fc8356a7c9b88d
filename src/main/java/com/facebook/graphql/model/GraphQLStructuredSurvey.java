/*
 * Adds a completeness check and a first-question lookup to the generated survey model. The check
 * needs a non-empty id, a first-question connection and a questions connection, and every question
 * node must be non-null and complete. The lookup takes only the id of the first first-question
 * node and resolves it against the questions list. It therefore returns the full question entry
 * from that list, not the node held in the first-question connection.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.util.StringUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Iterator;

/**
 * Extending GeneratedGraphQLStructuredSurvey.
 */
@JsonDeserialize(using = GraphQLStructuredSurveyDeserializer.class)
@JsonSerialize(using = GraphQLStructuredSurveySerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLStructuredSurvey extends GeneratedGraphQLStructuredSurvey {
  public GraphQLStructuredSurvey() {
    super();
  }

  protected GraphQLStructuredSurvey(Parcel parcel) {
    super(parcel);
  }

  // Complete when the survey has an id, a first question and every question is non-null and complete.
  @JsonIgnore
  public final boolean isComplete() {
    if (!StringUtil.isEmpty((CharSequence) getId())
        && getFirstQuestion() != null && getQuestions() != null) {
      // The first null or incomplete question ends the check with false. An empty question list
      // passes and yields true.
      Iterator iterator = getQuestions().getNodes().iterator();
      while (iterator.hasNext()) {
        GraphQLStructuredSurveyQuestion question = (GraphQLStructuredSurveyQuestion) iterator.next();
        if (question == null || !question.isComplete()) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @JsonIgnore
  public GraphQLStructuredSurveyQuestion getFirstQuestionNode() {
    // Null when the first-question connection or its node list is null or empty. Otherwise only
    // the first node's id is used, and the result is the matching question from the questions
    // list, or null if none matches.
    return getFirstQuestion() != null && getFirstQuestion().getNodes() != null &&
        !getFirstQuestion().getNodes().isEmpty()
        ? findQuestionById(getFirstQuestion().getNodes().get(0).getId()) : null;
  }

  @JsonIgnore
  private GraphQLStructuredSurveyQuestion findQuestionById(final String questionId) {
    // Null when the questions list or its nodes are missing or the id is empty. The first question
    // whose id matches, ignoring case, is returned, so with duplicate ids a later entry is never
    // found.
    if (getQuestions() != null && getQuestions().getNodes() != null &&
        !StringUtil.isEmpty((CharSequence) questionId)) {
      Iterator iterator = getQuestions().getNodes().iterator();
      while (iterator.hasNext()) {
        GraphQLStructuredSurveyQuestion question = (GraphQLStructuredSurveyQuestion) iterator.next();
        if (questionId.equalsIgnoreCase(question.getId())) {
          return question;
        }
      }
    }
    return null;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No fields beyond the parent's are written, so the Parcel constructor also reads only the
    // parent's data.
    super.writeToParcel(dest, flags);
  }
}
