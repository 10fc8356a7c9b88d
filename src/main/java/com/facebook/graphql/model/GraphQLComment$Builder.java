/*
 * Comment builder that adds four client-side values to the generated builder: publish state,
 * request id, sort key and whether the viewer has actions. from copies a comment with these values
 * included. Of the four, only the request id has a setter; the other three are private and change
 * only in from.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * Builds comments; the field setters are the generated builder's. Adds what the client keeps for
 * a comment: its publish state while posted from this device, its request id and its sort key.
 */
public class GraphQLComment$Builder extends GeneratedGraphQLComment$Builder {
  /**
   * Starts at NONE, so a builder made with new has no publish state until from copies one.
   */
  private FeedOptimisticPublishState publishState = FeedOptimisticPublishState.NONE;
  @Nullable private String requestId;
  /**
   * Defaults to 0 unless from copies the comment's key.
   */
  private long sortKey;
  private boolean hasViewerActions;

  public GraphQLComment$Builder() {
    super();
  }

  /** Copies every field of the comment, the client's fields included. */
  public static GraphQLComment$Builder from(GraphQLComment comment) {
    GraphQLComment$Builder builder = fromComment(comment);
    // The four client values are set on the builder that fromComment returns.
    builder.publishState = comment.getPublishState();
    builder.requestId = comment.getRequestId();
    builder.sortKey = comment.getSortKey();
    builder.hasViewerActions = comment.hasViewerActions();
    return builder;
  }

  public final FeedOptimisticPublishState getPublishState() {
    return publishState;
  }

  @Nullable
  public final String getRequestId() {
    return requestId;
  }

  /** The id the client gave the comment when posting it, before the server knows it. */
  public final GraphQLComment$Builder setRequestId(@Nullable String requestId) {
    this.requestId = requestId;
    return this;
  }

  public final long getSortKey() {
    return sortKey;
  }

  public final boolean hasViewerActions() {
    return hasViewerActions;
  }
}
