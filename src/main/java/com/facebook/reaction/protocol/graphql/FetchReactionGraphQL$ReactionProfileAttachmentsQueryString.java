/*
 * Wraps the profile-attachments query text so its four variables can be filled by chained setters,
 * and reads the response into ReactionProfileAttachmentsResultModel.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The profile attachments of one reaction unit, a page at a time (the "see all" list of a unit's
 * profiles); each setter stores its value under the query's variable name and returns this.
 */
public class FetchReactionGraphQL$ReactionProfileAttachmentsQueryString extends TypedGraphQlQueryString<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel> {
  public FetchReactionGraphQL$ReactionProfileAttachmentsQueryString(String name, String query, String[] paramNames) {
    // FetchReactionGraphQL passes reaction_unit_id, after_cursor, count and profile_pic_size as
    // paramNames, and each setter below writes one of them.
    super(FetchReactionGraphQLModels.getReactionProfileAttachmentsResultModelClass(), false, name, query, null, null, ImmutableSet.<String>of(), paramNames);
  }

  /**
   * Fills node(<reaction_unit_id>), the unit whose attachments are paged.
   */
  public final FetchReactionGraphQL$ReactionProfileAttachmentsQueryString setReactionUnitId(String value) {
    this.params.set("reaction_unit_id", value);
    return this;
  }

  /** The end cursor of the page before; unset for the first page. */
  public final FetchReactionGraphQL$ReactionProfileAttachmentsQueryString setAfterCursor(String value) {
    this.params.set("after_cursor", value);
    return this;
  }

  /** The number of attachments to fetch, as a decimal string. */
  public final FetchReactionGraphQL$ReactionProfileAttachmentsQueryString setCount(String value) {
    this.params.set("count", value);
    return this;
  }

  /**
   * Sets the picture size of each attachment profile; this query has no scale variable.
   */
  public final FetchReactionGraphQL$ReactionProfileAttachmentsQueryString setProfilePicSize(String value) {
    this.params.set("profile_pic_size", value);
    return this;
  }
}
