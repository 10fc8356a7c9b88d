/*
 * Turns a persisted GraphQL feed response into a FetchFeedResult. Subclasses supply only the edge
 * parsing. parseResponse, which they cannot override, wraps those edges with a from-server
 * freshness tag and a timestamp taken from the injected clock.
 */
package com.facebook.feed.protocol;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.common.time.Clock;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.http.protocol.ApiResponse;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

/**
 * The server call that fetches one page of a feed (a feed type's data item hands it out): each
 * feed names its own GraphQL query and reads the page's edges from its connection; the page is
 * returned as fresh from the server, stamped with the client's time.
 */
public abstract class FetchFeedMethod<PARAMS> extends AbstractPersistedGraphQlApiMethod<PARAMS, FetchFeedResult> {
  /**
   * The source of the time stamped on every parsed page.
   */
  private final Clock clock;

  protected FetchFeedMethod(GraphQLProtocolHelper graphQLProtocolHelper,
      GraphQlDisablePersistedQuery graphQlDisablePersistedQuery, Clock clock) {
    // The query helper and the persisted-query switch go to the base class; this class keeps only
    // the clock.
    super(graphQLProtocolHelper, graphQlDisablePersistedQuery);
    this.clock = clock;
  }

  /** The page's edges in feed order; null for a page that holds none. */
  protected abstract ImmutableList<FeedUnitEdge> readFeedUnitEdges(PARAMS params, JsonParser parser)
      throws IOException;

  @Override
  public final FetchFeedResult parseResponse(PARAMS params, ApiResponse response, JsonParser parser)
      throws IOException {
    // Java evaluates arguments left to right, so the clock is read only after readFeedUnitEdges
    // returns; an IOException thrown during parsing yields no result at all.
    return new FetchFeedResult(readFeedUnitEdges(params, parser), DataFreshnessResult.FROM_SERVER, clock.now());
  }
}
