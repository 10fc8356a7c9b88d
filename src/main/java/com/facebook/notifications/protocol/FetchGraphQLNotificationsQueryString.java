/*
 * Holds the GraphQL text for the viewer's notification stories with three placeholders that the
 * setters fill; the response is typed as a plain JsonNode.
 */
package com.facebook.notifications.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableSet;

/**
 * The viewer's newest notification stories, as many as asked for, for the app's environment and
 * (when set) community; the answer is kept as JSON, each story stored as the server sent it.
 */
public class FetchGraphQLNotificationsQueryString extends TypedGraphQlQueryString<JsonNode> {
  public FetchGraphQLNotificationsQueryString() {
    // The last array names the placeholders first, environment and community that the template
    // uses. The query asks for each story's ids, time, seen state, title, actors with pictures and
    // feedback like state.
    super(JsonNode.class, false, "NotificationsQuery",
        "Query NotificationsQuery {viewer(){notification_stories.first(<first>).environment(<environment>).community(<community>)"
            + "{edges{node{id,cache_id,creation_time,seen_state,title{text},actors{id,name,profile_picture{uri}},feedback{id,legacy_api_post_id,can_viewer_like,does_viewer_like}}}}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"first", "environment", "community"});
  }

  /**
   * Takes text, so callers convert counts, e.g. String.valueOf(10).
   */
  public final FetchGraphQLNotificationsQueryString setFirst(String value) {
    this.params.set("first", value);
    return this;
  }

  /**
   * May receive null when the app binds no environment filter.
   */
  public final FetchGraphQLNotificationsQueryString setEnvironment(String value) {
    this.params.set("environment", value);
    return this;
  }

  /**
   * May receive null when the app binds no community filter.
   */
  public final FetchGraphQLNotificationsQueryString setCommunity(String value) {
    this.params.set("community", value);
    return this;
  }
}
