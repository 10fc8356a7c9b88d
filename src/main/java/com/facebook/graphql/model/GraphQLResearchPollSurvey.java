/*
 * A concrete survey model over the generated base that adds only a check that both the id and the
 * actor are present; a survey missing either, for example one parsed from JSON without "actor",
 * makes isValid return false.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete ResearchPollSurvey model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLResearchPollSurveyDeserializer.class)
public class GraphQLResearchPollSurvey extends GeneratedGraphQLResearchPollSurvey {
  public GraphQLResearchPollSurvey() {
    super();
  }

  protected GraphQLResearchPollSurvey(Parcel parcel) {
    super(parcel);
  }

  /** A poll can be shown once it names itself and the actor that asks it. */
  public final boolean isValid() {
    return getId() != null && getActor() != null;
  }
}
