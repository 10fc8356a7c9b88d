/*
 * Holds query text with three named placeholders, which the fluent setters fill. The typed base
 * class ties the response to FetchCurationFlowModel. Callers set token, action_type and
 * feedback_token in any order and then send the query; each setter returns this, so the calls
 * chain.
 */
package com.facebook.feed.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The curation flow step of the unit with the given negative feedback token, after the given
 * action; the feedback token names the step the flow stands at. The query has no stored hash or
 * persisted id, so it is sent by its name and text.
 */
public class FetchCurationFlowGraphQL$FetchCurationFlowString extends TypedGraphQlQueryString<FetchCurationFlowGraphQLModels$FetchCurationFlowModel> {
  public FetchCurationFlowGraphQL$FetchCurationFlowString() {
    // Arguments, in order: the response model class, false, the query name, the query text, two
    // nulls, an empty set and the parameter names; each <name> in the text matches one entry of
    // the final array, so renaming a parameter means changing both.
    super(FetchCurationFlowGraphQLModels$FetchCurationFlowModel.class, false, "FetchCurationFlow", "Query FetchCurationFlow {node(<token>){__type__{name},feed_curation_flow_step.action_type(<action_type>).feedback_token(<feedback_token>){actions{id,negative_feedback_action_type,target_entity_type,title{text}},current_action{negative_feedback_action_type},feedback_text{text},undoable}}}", null, null, ImmutableSet.<String>of(), new String[]{"token", "action_type", "feedback_token"});
  }

  public final FetchCurationFlowGraphQL$FetchCurationFlowString setToken(String value) {
    this.params.set("token", value);
    // Returning this lets calls chain, for example
    // createQueryString().setToken(t).setActionType(a).setFeedbackToken(f).
    return this;
  }

  public final FetchCurationFlowGraphQL$FetchCurationFlowString setActionType(String value) {
    this.params.set("action_type", value);
    return this;
  }

  public final FetchCurationFlowGraphQL$FetchCurationFlowString setFeedbackToken(String value) {
    this.params.set("feedback_token", value);
    return this;
  }
}
