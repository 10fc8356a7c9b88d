/*
 * Adds a fetch time to the feedback builder and some shortcuts for copying, creating and clearing.
 * The GraphQLFeedback constructor reads fetchTimeMs directly from this builder when it builds.
 */
package com.facebook.graphql.model;

/**
 * Builds feedback models; the field setters are the generated builder's. Adds the client's fetch
 * time, which the generated builder does not know.
 */
public class GraphQLFeedback$Builder extends GeneratedGraphQLFeedback$Builder {
  /**
   * Public so that the feedback's builder constructor can copy it. It stays 0 unless set.
   */
  public long fetchTimeMs;

  public GraphQLFeedback$Builder() {
    super();
  }

  /** Copies every field of the feedback, its fetch time included. */
  public static GraphQLFeedback$Builder from(GraphQLFeedback feedback) {
    GraphQLFeedback$Builder builder = fromFeedback(feedback);
    // fromFeedback fills in the other fields, and the fetch time is copied here on its own.
    builder.fetchTimeMs = feedback.getFetchTimeMs();
    return builder;
  }

  /** A feedback that carries only its legacy API post id, for a story that is not yet fetched. */
  public static GraphQLFeedback createWithLegacyApiPostId(String legacyApiPostId) {
    // Every other field keeps its default: flags false, connections null and fetch time 0. The
    // result therefore reports isCommentable false and isIncomplete true.
    return new GraphQLFeedback$Builder().setLegacyApiPostId(legacyApiPostId).build();
  }

  /** Drops both comment connections, so that the caller sets exactly one again. */
  public final GraphQLFeedback$Builder clearComments() {
    // Once both are null, a built feedback has usesTopLevelComments false and getCommentNodes
    // null, so its comment list counts as frozen until one connection is set again.
    comments = null;
    topLevelComments = null;
    return this;
  }

  public final GraphQLFeedback$Builder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }
}
