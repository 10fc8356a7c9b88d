/*
 * Reaction event that exposes, through read-only getters, an Android Context, a
 * ReactionRetriggerQuery and a request id for a retrigger of a Reaction fetch.
 */
package com.facebook.reaction.event;

import android.content.Context;

import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionRetriggerQuery;

public class ReactionFetchEvents$ReactionRetriggerEvent implements ReactionEvent {
  private Context context;
  private FetchReactionGraphQLInterfaces$ReactionRetriggerQuery query;
  private String requestId;

  public final Context getContext() {
    return context;
  }

  public final FetchReactionGraphQLInterfaces$ReactionRetriggerQuery getQuery() {
    return query;
  }

  public final String getRequestId() {
    return requestId;
  }
}
