/*
 * Builds the GraphQL query text and parameters for one page and parses the response into feed
 * edges, by overriding three methods of FetchFeedMethod. getConnectionName picks the connection
 * from the feed type's value. Query building and parsing both call it, so they always ask for and
 * look up the same field. The query text ends with text reused from the news feed section query.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.feed.protocol.FetchFeedMethod;
import com.facebook.feed.protocol.FetchNewsFeedGraphQL;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Fetches one page of a groups feed: the group's stories, the stories its members reported to the
 * admins, or those waiting for an admin's approval. The stories come as news feed edges, so the
 * query carries the news feed's edge fragments.
 */
public class FetchGroupFeedMethod extends FetchFeedMethod<FetchGroupFeedParams> {
  /**
   * Field names on the group node. Each one also ends the query name, for example
   * FetchGroupFeed_group_feed.
   */
  private static final String GROUP_STORIES_CONNECTION = "group_feed";
  private static final String REPORTED_STORIES_CONNECTION = "group_reported_stories";
  private static final String PENDING_STORIES_CONNECTION = "group_pending_stories";

  @Inject
  public FetchGroupFeedMethod(GraphQLProtocolHelper graphQLProtocolHelper,
      GraphQlDisablePersistedQuery graphQlDisablePersistedQuery, Clock clock) {
    super(graphQLProtocolHelper, graphQlDisablePersistedQuery, clock);
  }

  public static FetchGroupFeedMethod getInstance(InjectorLike injector) {
    return new FetchGroupFeedMethod(
        GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.getInstance(injector),
        SystemClockMethodAutoProvider.getInstance(injector));
  }

  /** The method is built on the first get() and kept. */
  public static Lazy<FetchGroupFeedMethod> getLazy(final InjectorLike injector) {
    // The synchronized get means that concurrent first calls still build only one method.
    return new Lazy<FetchGroupFeedMethod>() {
      private FetchGroupFeedMethod method;

      @Override
      public synchronized FetchGroupFeedMethod get() {
        if (method == null) {
          method = getInstance(injector);
        }
        return method;
      }
    };
  }

  /** The group's connection that the feed shows. */
  private static String getConnectionName(FetchGroupFeedParams params) {
    // The cast requires every groups feed type to carry GroupsFeedTypeValueParams; any other value
    // kind throws ClassCastException.
    GroupsFeedTypeValueParams valueParams =
        (GroupsFeedTypeValueParams) params.feedType.getValueParams();
    // ReportedPosts and PendingPosts get their own connections, and any other type, including
    // null, falls back to group_feed. For example, PendingPosts gives group_pending_stories.
    return valueParams.feedType == GroupsFeedTypeValueParams$GroupsFeedTypes.ReportedPosts
        ? REPORTED_STORIES_CONNECTION
        : valueParams.feedType == GroupsFeedTypeValueParams$GroupsFeedTypes.PendingPosts
        ? PENDING_STORIES_CONNECTION
        : GROUP_STORIES_CONNECTION;
  }

  @Override
  public final GraphQlQueryString getQueryString(FetchGroupFeedParams params) {
    String connection = getConnectionName(params);
    // Everything from the first newline on is kept: the section query's first line is dropped and
    // the rest is appended.
    String sectionQuery = FetchNewsFeedGraphQL.sectionNewsFeedQueryDepth3String().getQueryString();
    int fragmentsStart = sectionQuery.indexOf('\n');
    // With no newline in the section query, nothing is appended.
    String edgeFragments = fragmentsStart < 0 ? "" : sectionQuery.substring(fragmentsStart);
    String name = "FetchGroupFeed_" + connection;
    // after_cursor is set only for pages after the first; see getQueryParams.
    return new GraphQlQueryString(name,
        "Query " + name + " {node(<group_id>){__type__{name}," + connection
            + ".after(<after_cursor>).first(<count>){edges{@NewsFeedEdge},page_info{@DefaultPageInfoFields}}}}"
            + edgeFragments,
        null, null, ImmutableSet.<String>of(), new String[]{"group_id", "after_cursor", "count"});
  }

  @Override
  public final GraphQlQueryParamSet getQueryParams(FetchGroupFeedParams params) {
    GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();
    queryParams.set("group_id", ((GroupsFeedTypeValueParams) params.feedType.getValueParams()).groupId);
    // Sent as text, so count 10 becomes "10".
    queryParams.set("count", String.valueOf(params.count));
    // Left out for the first page, when no cursor is held yet.
    if (params.afterCursor != null) {
      queryParams.set("after_cursor", params.afterCursor);
    }
    return queryParams;
  }

  /** A response without the feed's connection holds no page. */
  @Override
  protected final ImmutableList<FeedUnitEdge> readFeedUnitEdges(FetchGroupFeedParams params,
      JsonParser parser) throws IOException {
    // findValue returns the first field of that name at any depth, so the nesting under node isn't
    // walked by hand.
    JsonNode response = parser.readValueAsTree();
    JsonNode connection = response == null ? null : response.findValue(getConnectionName(params));
    if (connection == null || connection.get("edges") == null) {
      // Returns null here, whereas an edges array with no entries yields an empty list.
      return null;
    }
    ImmutableList.Builder<FeedUnitEdge> edges = ImmutableList.builder();
    for (JsonNode edge : connection.get("edges")) {
      JsonNode node = edge.get("node");
      // A missing or JSON-null node gives an edge with a null story instead of being skipped, so
      // the edge count matches the response.
      GraphQLStory story = node == null || node.isNull()
          ? null
          : parser.getCodec().treeToValue(node, GraphQLStory.class);
      edges.add(new FeedUnitEdge(story, textOf(edge, "deduplication_key"),
          textOf(edge, "sort_key"), textOf(edge, "cursor")));
    }
    return edges.build();
  }

  private static String textOf(JsonNode edge, String field) {
    JsonNode value = edge.get(field);
    // asText turns numbers into text, so a numeric cursor 42 becomes "42".
    return value == null || value.isNull() ? null : value.asText();
  }
}
