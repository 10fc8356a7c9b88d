/*
 * Immutable holder for one nullable URL string, set once in the constructor and returned unchanged
 * by its getter.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * An action link seen as what it is when it opens a link: the address it opens.
 */
public class GraphQLLinkOpenActionLink {
  @Nullable private final String urlString;

  public GraphQLLinkOpenActionLink(@Nullable String urlString) {
    this.urlString = urlString;
  }

  @Nullable
  public final String getUrlString() {
    return urlString;
  }
}
