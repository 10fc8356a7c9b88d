/*
 * Shared by the three unit queries of FetchReactionGraphQL, so it offers setters for the variables
 * of all of them, and not every setter applies to every query; the response is read into
 * ReactionQueryFragmentModel.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * A reaction query (see FetchReactionGraphQL for the three); each setter stores its value under the
 * query's variable name and returns this so calls can be chained.
 */
public class FetchReactionGraphQL$ReactionQueryString extends TypedGraphQlQueryString<FetchReactionGraphQLModels$ReactionQueryFragmentModel> {
  public FetchReactionGraphQL$ReactionQueryString(String name, String query, String[] paramNames) {
    super(FetchReactionGraphQLModels.getReactionQueryFragmentModelClass(), false, name, query, null, null, ImmutableSet.<String>of(), paramNames);
  }

  /**
   * Read by all three queries: reactionQuery passes it to reaction_units.session_id, and the other
   * two pass it to reaction_session.
   */
  public final FetchReactionGraphQL$ReactionQueryString setSessionId(String value) {
    this.params.set("reaction_session_id", value);
    return this;
  }

  /**
   * Only reactionQuery uses this, as the argument of reaction_trigger.
   */
  public final FetchReactionGraphQL$ReactionQueryString setTriggerData(GraphQlCallInput value) {
    this.params.set("reaction_trigger_data", value);
    return this;
  }

  /**
   * This setter and the two style setters below are read only by reactionQuery.
   */
  public final FetchReactionGraphQL$ReactionQueryString setSupportedActionStyles(List<String> value) {
    this.params.set("reaction_action_styles", value);
    return this;
  }

  public final FetchReactionGraphQL$ReactionQueryString setAttachmentStyles(List<String> value) {
    this.params.set("reaction_attachment_styles", value);
    return this;
  }

  public final FetchReactionGraphQL$ReactionQueryString setUnitStyles(List<String> value) {
    this.params.set("reaction_unit_styles", value);
    return this;
  }

  /**
   * Used only by sessionUnitsQuery and unitsQuery, in reaction_units.request_id.
   */
  public final FetchReactionGraphQL$ReactionQueryString setRequestId(String value) {
    this.params.set("reaction_request_id", value);
    return this;
  }

  /** The number of units to fetch, as a decimal string. */
  public final FetchReactionGraphQL$ReactionQueryString setCount(String value) {
    // Only sessionUnitsQuery and unitsQuery read reaction_result_count, in first(...);
    // reactionQuery takes no count.
    this.params.set("reaction_result_count", value);
    return this;
  }

  public final FetchReactionGraphQL$ReactionQueryString setProfilePicSize(String value) {
    this.params.set("profile_pic_size", value);
    return this;
  }

  /**
   * Sizes the pictures of story actors and rating creators, while setProfilePicSize sizes the
   * pictures in the profile fields.
   */
  public final FetchReactionGraphQL$ReactionQueryString setSmallProfilePicSize(String value) {
    this.params.set("small_profile_pic_size", value);
    return this;
  }

  /**
   * Applied together with both picture sizes in every unit query.
   */
  public final FetchReactionGraphQL$ReactionQueryString setScale(String value) {
    this.params.set("scale", value);
    return this;
  }
}
