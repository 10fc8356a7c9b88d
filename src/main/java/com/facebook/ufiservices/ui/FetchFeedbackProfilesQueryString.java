/*
 * Builds the typed GraphQL query that fetches one connection of a feedback. Call create for the
 * kind of list first, then setFeedbackId and setCount before the request is made. The answer
 * parses as GraphQLFeedback.
 */
package com.facebook.ufiservices.ui;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.ipc.feed.ProfileListParamType;
import com.google.common.collect.ImmutableSet;

/**
 * The people of a feedback that a profile list shows: its likers, or who has seen it. The answer
 * is the feedback with that one connection filled. The queries have no stored hash or persisted
 * id, so they are sent by their names and texts.
 */
public class FetchFeedbackProfilesQueryString extends TypedGraphQlQueryString<GraphQLFeedback> {
  /**
   * Fields read for each person in the connection: type name, id, name and picture URI.
   */
  private static final String ACTOR_FIELDS = "nodes{__type__{name},id,name,profile_picture{uri}}";

  private FetchFeedbackProfilesQueryString(String name, String connection) {
    // The text's <feedback_id> and <count> placeholders match the two parameter names passed last,
    // so the setters below fill them; the connection name picks likers or seen_by.
    super(GraphQLFeedback.class, false, name,
        "Query " + name + " {node(<feedback_id>){__type__{name},id," + connection
            + ".first(<count>){count," + ACTOR_FIELDS + "}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"feedback_id", "count"});
  }

  /** SEEN_BY_FOR_FEEDBACK_ID asks who has seen the feedback; any other type asks its likers. */
  public static FetchFeedbackProfilesQueryString create(ProfileListParamType type) {
    return type == ProfileListParamType.SEEN_BY_FOR_FEEDBACK_ID
        ? new FetchFeedbackProfilesQueryString("FetchFeedbackSeenBy", "seen_by")
        : new FetchFeedbackProfilesQueryString("FetchFeedbackLikers", "likers");
  }

  public final FetchFeedbackProfilesQueryString setFeedbackId(String feedbackId) {
    // Both setters write into the inherited params and return this, so calls chain; count is
    // passed as a string, e.g. "100".
    this.params.set("feedback_id", feedbackId);
    return this;
  }

  public final FetchFeedbackProfilesQueryString setCount(String count) {
    this.params.set("count", count);
    return this;
  }
}
